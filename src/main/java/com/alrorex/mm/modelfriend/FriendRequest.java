package com.alrorex.mm.modelfriend;

import com.alrorex.mm.netbase.NetRequest;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.netbase.NetSceneRequestBuilder;
import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetResponse;
import com.alrorex.mm.protocal.message.DetailItem;
import com.alrorex.mm.protocal.message.SessionList;
import com.alrorex.mm.storage.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * Scene 146: asks the server for the friends imported from the user's bound IM accounts (the app
 * users met in the same IM groups); the answer lists their usernames.
 */
public final class FriendRequest extends NetSceneBase implements NetCallback {
    private NetSceneCallback callback;
    private final NetRequest request;

    public FriendRequest() {
        NetSceneRequestBuilder builder = new NetSceneRequestBuilder();
        builder.setRequest(new DetailItem());
        builder.setResponse(new SessionList());
        builder.setUri("/cgi-bin/micromsg-bin/acct/getqqfriend");
        builder.setType(146);
        this.request = builder.build();
    }

    @Override
    public int doScene(NetDispatcher2 dispatcher, NetSceneCallback callback) {
        this.callback = callback;
        return dispatch(dispatcher, this.request, this);
    }

    @Override
    public int getType() {
        return 146;
    }

    /** The imported friends the server listed. */
    public List<Contact> getFriendList() {
        List<Contact> friends = new ArrayList<Contact>();
        for (String username : ((SessionList) this.request.getResponse()).sessionIds) {
            friends.add(new Contact(username));
        }
        return friends;
    }

    @Override
    public void onNetEnd(int netId, int errType, int errCode, String errMsg, NetResponse response, byte[] respBuf) {
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
