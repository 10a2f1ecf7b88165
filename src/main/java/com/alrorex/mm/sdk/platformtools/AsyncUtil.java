/*
 * Routes runnables to one Handler bound to the main looper, so they run on the main thread
 * whatever thread calls; post and postToMainThread do the same thing.
 */
package com.alrorex.mm.sdk.platformtools;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread.
 */
public final class AsyncUtil {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AsyncUtil() {
    }

    public static void post(Runnable r) {
        mainHandler.post(r);
    }

    public static void postDelayed(Runnable r, long delayMs) {
        mainHandler.postDelayed(r, delayMs);
    }

    public static void postToMainThread(Runnable r) {
        mainHandler.post(r);
    }

    /**
     * Runs at once when already on the main thread, otherwise queues it; the other methods always
     * queue.
     */
    public static void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    /**
     * Drops only pending posts of this same Runnable instance.
     */
    public static void removeCallbacks(Runnable r) {
        mainHandler.removeCallbacks(r);
    }
}
