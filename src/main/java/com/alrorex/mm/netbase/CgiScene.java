package com.alrorex.mm.netbase;

import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetResponse;
import com.alrorex.mm.proto.ProtoMessage;

/**
 * A scene of one request to one CGI path: doScene sends it as a NetSceneTask (with its scene
 * timer); at its end onEnd keeps what the answer brought, then the scene's callback hears of it.
 */
public abstract class CgiScene extends NetSceneBase implements NetCallback, SceneCallback {
    protected final NetRequest request;
    private NetSceneCallback callback;
    private NetSceneTask task;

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
        this.task = new NetSceneTask(this.request, false, this);
        return this.task.doScene(dispatcher, null);
    }

    /** The task's end; a request that was never sent is told of by the scene queue instead. */
    @Override
    public final int onSceneEnd(int errType, int errCode, String errMsg, NetRequest request, NetSceneBase scene) {
        if (scene.netId >= 0) {
            onNetEnd(scene.netId, errType, errCode, errMsg, request, null);
        }
        return 0;
    }

    @Override
    void cancel() {
        if (this.task != null) {
            this.task.cancel();
        }
        super.cancel();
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
