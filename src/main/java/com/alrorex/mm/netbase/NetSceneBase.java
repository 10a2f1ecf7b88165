package com.alrorex.mm.netbase;

import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetResponse;

/**
 * A scene: one request to the server and the end of it. A subclass builds its request in
 * doScene and sends it with dispatch(), which runs it as a NetSceneTask (dispatchTask) under the
 * 60 s scene timer; the NetSceneTask's own dispatch sends it, and the end comes back on the
 * dispatching thread through the callback, at most once, or as a timeout (TimedNetTask).
 */
public abstract class NetSceneBase {
    private NetDispatcher2 dispatcher;
    private TimedNetTask task;
    int netId = -1;
    private boolean ended = false;
    private NetSceneTask sceneTask;

    public abstract int doScene(NetDispatcher2 dispatcher, NetSceneCallback callback);

    public abstract int getType();

    protected int dispatch(NetDispatcher2 dispatcher, NetResponse request, NetCallback callback) {
        if (!(this instanceof NetSceneTask)) {
            return dispatchTask(dispatcher, request, callback);
        }
        this.dispatcher = dispatcher;
        this.ended = false;
        this.task = new TimedNetTask(request, callback, this, null, dispatcher);
        this.netId = dispatcher.dispatch(request, this.task);
        if (this.netId < 0) {
            this.task.cancel();
        } else {
            this.task.startTimeout();
        }
        return this.netId;
    }

    /**
     * Sends request as a NetSceneTask, whose 60 s timer ends a call the server never answers; its end (the
     * answer's bytes with it) reaches callback on the main thread. A request never sent is told of by the scene queue.
     */
    protected int dispatchTask(NetDispatcher2 dispatcher, NetResponse request, final NetCallback callback) {
        NetRequest req = request instanceof NetRequest ? (NetRequest) request : new NetRequest();
        if (req != request) {
            req.request = request.getRequest();
            req.response = request.getResponse();
            req.uri = request.getUri();
            req.type = request.getType();
        }
        this.sceneTask = new NetSceneTask(req, false, new SceneCallback() {
            @Override
            public int onSceneEnd(int errType, int errCode, String errMsg, NetRequest request, NetSceneBase scene) {
                if (scene.netId >= 0 && !NetSceneBase.this.ended) {
                    callback.onNetEnd(scene.netId, errType, errCode, errMsg, request, ((NetSceneTask) scene).respBuf);
                }
                return 0;
            }
        });
        return this.sceneTask.doScene(dispatcher, null);
    }

    public void markEnded() {
        this.ended = true;
    }

    /** Stops the call in flight; its end is not reported. */
    protected void cancel() {
        if (this.sceneTask != null) {
            this.sceneTask.cancel();
        }
        if (this.task != null) {
            this.task.cancel();
        }
        if (this.dispatcher != null && !this.ended) {
            this.dispatcher.cancel(this.netId);
        }
        this.ended = true;
    }
}
