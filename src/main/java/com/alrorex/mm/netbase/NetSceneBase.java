package com.alrorex.mm.netbase;

import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetResponse;

/**
 * A scene: one request to the server and the end of it. A subclass builds its request in
 * doScene and sends it with dispatch(); the end comes back on the dispatching thread through the
 * callback, at most once, or as a timeout (TimedNetTask).
 */
public abstract class NetSceneBase {
    private NetDispatcher2 dispatcher;
    private TimedNetTask task;
    int netId = -1;
    private boolean ended = false;

    public abstract int doScene(NetDispatcher2 dispatcher, NetSceneCallback callback);

    public abstract int getType();

    protected int dispatch(NetDispatcher2 dispatcher, NetResponse request, NetCallback callback) {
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

    public void markEnded() {
        this.ended = true;
    }

    /** Stops the call in flight; its end is not reported. */
    void cancel() {
        if (this.task != null) {
            this.task.cancel();
        }
        if (this.dispatcher != null && !this.ended) {
            this.dispatcher.cancel(this.netId);
        }
        this.ended = true;
    }
}
