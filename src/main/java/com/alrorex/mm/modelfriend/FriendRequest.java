package com.alrorex.mm.modelfriend;

import com.alrorex.mm.netbase.CgiScene;
import com.alrorex.mm.protocal.message.DetailItem;
import com.alrorex.mm.protocal.message.SessionList;
import com.alrorex.mm.storage.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * Scene 146: asks the server for the friends imported from the user's bound IM accounts (the app
 * users met in the same IM groups); the answer lists their usernames.
 */
public final class FriendRequest extends CgiScene {
    public FriendRequest() {
        super(new DetailItem(), new SessionList(), "/cgi-bin/micromsg-bin/acct/getqqfriend", 146);
    }

    /** Only the friends met in the given group of the IM account (null: in any group). */
    public FriendRequest(String group) {
        this();
        ((DetailItem) this.request.getRequest()).item = group;
    }

    /** The imported friends the server listed. */
    public List<Contact> getFriendList() {
        List<Contact> friends = new ArrayList<Contact>();
        for (String username : ((SessionList) this.request.getResponse()).sessionIds) {
            friends.add(new Contact(username));
        }
        return friends;
    }
}
