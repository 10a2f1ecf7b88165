package com.alrorex.mm.sdk.platformtools;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the calling thread's looper (or the given one).
 */
public class MainHandler extends Handler {
    public MainHandler() {
        super();
    }

    public MainHandler(Looper looper) {
        super(looper);
    }

    public static Handler fetchFreeHandler(Looper looper) {
        return new Handler(looper);
    }
}
