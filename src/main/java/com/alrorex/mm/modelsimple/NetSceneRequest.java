package com.alrorex.mm.modelsimple;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetRequest;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.netbase.NetSceneRequestBuilder;
import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetResponse;
import com.alrorex.mm.protocal.message.ContactInfoResponse;
import com.alrorex.mm.protocal.message.IdNameRecord;
import com.alrorex.mm.storage.Contact;

/**
 * Scene 106: searches a contact by the id typed ("searchcontact"); the user found is kept in the
 * contact storage so that its profile can open.
 */
public final class NetSceneRequest extends NetSceneBase implements NetCallback {
    private final NetRequest request;
    private NetSceneCallback callback;

    public NetSceneRequest(String query) {
        NetSceneRequestBuilder builder = new NetSceneRequestBuilder();
        IdNameRecord req = new IdNameRecord();
        req.name = query;
        builder.setRequest(req);
        builder.setResponse(new ContactInfoResponse());
        builder.setUri("/cgi-bin/micromsg-bin/searchcontact");
        builder.setType(106);
        this.request = builder.build();
    }

    /** The user found, or null. */
    public String getUsername() {
        return ((ContactInfoResponse) this.request.getResponse()).userId;
    }

    @Override
    public int doScene(NetDispatcher2 dispatcher, NetSceneCallback callback) {
        this.callback = callback;
        return dispatch(dispatcher, this.request, this);
    }

    @Override
    public int getType() {
        return 106;
    }

    @Override
    public void onNetEnd(int netId, int errType, int errCode, String errMsg, NetResponse response, byte[] respBuf) {
        String username = getUsername();
        if (errType == 0 && errCode == 0 && username != null && ServiceCenter.getCore().getContactStorage().get(username) == null) {
            ServiceCenter.getCore().getContactStorage().insert(new Contact(username));
        }
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
