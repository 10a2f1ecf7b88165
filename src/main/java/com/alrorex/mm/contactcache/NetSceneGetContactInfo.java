package com.alrorex.mm.contactcache;

import com.alrorex.mm.netbase.NetRequest;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.netbase.NetSceneRequestBuilder;
import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetResponse;
import com.alrorex.mm.protocal.message.ContactInfoResponse;
import com.alrorex.mm.protocal.message.IdNameRecord;

/**
 * Scene 182: asks the server for the info of one contact ("getcontactinfo"); the answer is a
 * ContactInfoResponse.
 */
final class NetSceneGetContactInfo extends NetSceneBase implements NetCallback {
    final String username;
    private final NetRequest request;
    private NetSceneCallback callback;

    NetSceneGetContactInfo(String username) {
        this.username = username;
        NetSceneRequestBuilder builder = new NetSceneRequestBuilder();
        IdNameRecord req = new IdNameRecord();
        req.index = 1;
        req.name = username;
        builder.setRequest(req);
        builder.setResponse(new ContactInfoResponse());
        builder.setUri("/cgi-bin/micromsg-bin/getcontactinfo");
        builder.setType(182);
        this.request = builder.build();
    }

    final ContactInfoResponse getResponse() {
        return (ContactInfoResponse) this.request.getResponse();
    }

    @Override
    public final int doScene(NetDispatcher2 dispatcher, NetSceneCallback callback) {
        this.callback = callback;
        return dispatch(dispatcher, this.request, this);
    }

    @Override
    public final int getType() {
        return 182;
    }

    @Override
    public final void onNetEnd(int netId, int errType, int errCode, String errMsg, NetResponse response, byte[] respBuf) {
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
