package com.alrorex.mm.netbase;

import android.os.HandlerThread;

/**
 * A started thread with its own looper, for the scene timers.
 */
public final class WorkerThread {
    private final HandlerThread thread;

    public WorkerThread(String name) {
        this.thread = new HandlerThread(name);
        this.thread.start();
    }

    public final HandlerThread getThread() {
        return this.thread;
    }
}
