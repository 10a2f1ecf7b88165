package com.alrorex.mm.pluginsdk.model;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetRequest;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.netbase.NetSceneRequestBuilder;
import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetResponse;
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
public final class ModifyContactScene extends NetSceneBase implements NetCallback {
    private final NetRequest request;
    private final int opCode;
    private final LinkedList<String> userNames;
    private NetSceneCallback callback;

    public ModifyContactScene(int opCode, LinkedList<String> userNames, LinkedList<Integer> scenes, String verifyContent, String ticket) {
        this.opCode = opCode;
        this.userNames = userNames;
        VerifyUserRequest req = new VerifyUserRequest();
        req.opCode = opCode;
        req.userNames.addAll(userNames);
        req.verifyContent = verifyContent;
        NetSceneRequestBuilder builder = new NetSceneRequestBuilder();
        builder.setRequest(req);
        builder.setResponse(new HeaderOnlyRequest());
        builder.setUri("/cgi-bin/micromsg-bin/verifyuser");
        builder.setType(137);
        this.request = builder.build();
    }

    @Override
    public final int doScene(NetDispatcher2 dispatcher, NetSceneCallback callback) {
        this.callback = callback;
        return dispatch(dispatcher, this.request, this);
    }

    @Override
    public final int getType() {
        return 137;
    }

    @Override
    public final void onNetEnd(int netId, int errType, int errCode, String errMsg, NetResponse response, byte[] respBuf) {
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
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
