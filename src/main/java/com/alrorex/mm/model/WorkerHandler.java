package com.alrorex.mm.model;

import android.os.HandlerThread;

import com.alrorex.mm.sdk.platformtools.MainHandler;

/**
 * The handler of the app's worker thread, where storage and network work runs.
 */
public final class WorkerHandler extends MainHandler {
    WorkerHandler(HandlerThread thread) {
        super(thread.getLooper());
    }

    public void cancel(Runnable r) {
        removeCallbacks(r);
    }
}
