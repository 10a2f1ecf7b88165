package com.alrorex.mm.modelfriend;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetRequest;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.netbase.NetSceneRequestBuilder;
import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetResponse;
import com.alrorex.mm.protocal.message.DetailItem;

/**
 * Binds a mobile to the account (scene 132): with an empty code the server sends one to the
 * mobile; with a code the server checks it and binds the mobile, which is then kept as the bound
 * mobile (config 6). Request: DetailItem (startTime the opcode, endTime the flag, traceId the
 * mobile, tag the code, item the ticket).
 */
public class MobileBindScene extends NetSceneBase implements NetCallback {
    private final int type;
    private NetSceneCallback callback;
    private final NetRequest request;

    public MobileBindScene(String mobile, int opcode, String code, int flag, String extra, String ticket) {
        this("/cgi-bin/micromsg-bin/acct/bindmobile", 132, mobile, opcode, code, flag, ticket);
    }

    protected MobileBindScene(String uri, int type, String mobile, int opcode, String code, int flag, String ticket) {
        this.type = type;
        NetSceneRequestBuilder builder = new NetSceneRequestBuilder();
        builder.setRequest(new DetailItem());
        builder.setResponse(new DetailItem());
        builder.setUri(uri);
        builder.setType(type);
        this.request = builder.build();
        DetailItem req = (DetailItem) this.request.getRequest();
        req.startTime = opcode;
        req.endTime = flag;
        req.traceId = mobile;
        req.tag = code;
        req.item = ticket;
    }

    @Override
    public final int doScene(NetDispatcher2 dispatcher, NetSceneCallback callback) {
        this.callback = callback;
        return dispatch(dispatcher, this.request, this);
    }

    @Override
    public final int getType() {
        return type;
    }

    public final String getCode() {
        return ((DetailItem) this.request.getRequest()).tag;
    }

    @Override
    public final void onNetEnd(int netId, int errType, int errCode, String errMsg, NetResponse response, byte[] respBuf) {
        DetailItem req = (DetailItem) this.request.getRequest();
        if (errType == 0 && errCode == 0 && req.tag != null && req.tag.length() > 0) {
            ServiceCenter.getCore().getConfigStorage().set(6, req.traceId);
        }
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
