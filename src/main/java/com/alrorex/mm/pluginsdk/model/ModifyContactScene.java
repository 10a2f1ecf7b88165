package com.alrorex.mm.pluginsdk.model;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.CgiScene;
import com.alrorex.mm.protocal.message.HeaderOnlyRequest;
import com.alrorex.mm.protocal.message.VerifyUserRequest;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.storage.ContactStorage;

import java.util.LinkedList;

/**
 * Scene 137: a change of the contact relation with the given users ("verifyuser"): opCode 1 adds
 * them, 2 sends them a friend request with the verify text, 3 accepts their request. When the
 * server takes an add or accept, each user is kept as a contact in the account's storage.
 */
public final class ModifyContactScene extends CgiScene {
    private final int opCode;
    private final LinkedList<String> userNames;

    public ModifyContactScene(int opCode, LinkedList<String> userNames, LinkedList<Integer> scenes, String verifyContent, String ticket) {
        super(new VerifyUserRequest(), new HeaderOnlyRequest(), "/cgi-bin/micromsg-bin/verifyuser", 137);
        this.opCode = opCode;
        this.userNames = userNames;
        VerifyUserRequest req = (VerifyUserRequest) this.request.getRequest();
        req.opCode = opCode;
        req.userNames.addAll(userNames);
        req.verifyContent = verifyContent;
    }

    @Override
    protected final void onEnd(int errType, int errCode) {
        if (errType == 0 && errCode == 0 && opCode != 2) {
            ContactStorage storage = ServiceCenter.getCore().getContactStorage();
            for (String name : userNames) {
                Contact contact = storage.get(name);
                if (contact == null) {
                    contact = new Contact(name);
                    contact.setType(Contact.TYPE_CONTACT);
                    storage.insert(contact);
                } else {
                    contact.setType(contact.getType() | Contact.TYPE_CONTACT);
                    storage.update(contact);
                }
            }
        }
    }
}
