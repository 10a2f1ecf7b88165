/*
 * Runs on the thread that delivers the network end. The callback is posted to the main thread by
 * tryCallback, while the listener is called straight away, so the listener may hear of the end
 * first.
 */
package com.alrorex.mm.netbase;

import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetResponse;

/**
 * The end of a NetSceneTask's call: stops its timer and tells its callback and its listener.
 */
final class NetSceneTaskCallback implements NetCallback {
    final NetSceneTask task;

    NetSceneTaskCallback(NetSceneTask task) {
        this.task = task;
    }

    @Override
    public final void onNetEnd(int netId, int errType, int errCode, String errMsg, NetResponse response, byte[] respBuf) {
        task.timeoutHandler.stopTimer();
        // Stored before the callback is posted, so the end handler that dispatchTask sets up can
        // read respBuf from the task.
        task.respBuf = respBuf;
        if (task.callback != null) {
            SceneDispatcher.tryCallback(task.retry, task.callback, errType, errCode, errMsg, task.scene, task.self);
        }
        if (task.listener != null) {
            task.listener.onSceneEnd(errType, errCode, errMsg, task.self);
        }
    }
}
