package com.alrorex.mm.netbase;

import android.os.Handler;
import android.os.Looper;

import com.alrorex.mm.sdk.platformtools.DataFlowCallback;

/**
 * The 60 second scene timeout of a NetSceneTask: stops the call and reports errType 3,
 * errCode -1 to its callback and its listener, on the main thread.
 */
final class NetSceneTaskTimeout implements DataFlowCallback {
    final NetSceneTask task;

    NetSceneTaskTimeout(NetSceneTask task) {
        this.task = task;
    }

    @Override
    public final boolean onTimerExpired() {
        SceneDispatcher.cancel(task);
        SceneDispatcher.tryCallback(task.retry, task.callback, 3, -1, "timeout", task.scene, task.self);
        if (task.listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    task.listener.onSceneEnd(3, -1, "timeout", task.self);
                }
            });
        }
        return false;
    }
}
