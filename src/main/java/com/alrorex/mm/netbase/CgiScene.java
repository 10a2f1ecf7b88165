package com.alrorex.mm.netbase;

import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetResponse;
import com.alrorex.mm.proto.ProtoMessage;

/**
 * A scene of one request to one CGI path: doScene sends it as a NetSceneTask (dispatchTask, with its
 * scene timer); at its end onEnd keeps what the answer brought, then the scene's callback hears of it.
 */
public abstract class CgiScene extends NetSceneBase implements NetCallback {
    protected final NetRequest request;
    private NetSceneCallback callback;

    protected CgiScene(ProtoMessage request, ProtoMessage response, String uri, int type) {
        NetSceneRequestBuilder builder = new NetSceneRequestBuilder();
        builder.setRequest(request);
        builder.setResponse(response);
        builder.setUri(uri);
        builder.setType(type);
        this.request = builder.build();
    }

    @Override
    public final int doScene(NetDispatcher2 dispatcher, NetSceneCallback callback) {
        this.callback = callback;
        return dispatchTask(dispatcher, this.request, this);
    }

    @Override
    public final int getType() {
        return this.request.getType();
    }

    protected void onEnd(int errType, int errCode) {
    }

    @Override
    public final void onNetEnd(int netId, int errType, int errCode, String errMsg, NetResponse response, byte[] respBuf) {
        onEnd(errType, errCode);
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
