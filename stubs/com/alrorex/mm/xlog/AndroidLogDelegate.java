/*
 * Stand-in for the native xlog writer (LogLogicJni and its libraries can't be loaded here):
 * a LogDelegate that writes each line to android.util.Log under Logger's tag.
 */
package com.alrorex.mm.xlog;

import com.alrorex.mm.sdk.log.LogCallback;
import com.alrorex.mm.sdk.log.LogDelegate;
import com.alrorex.mm.sdk.log.Logger;

public final class AndroidLogDelegate implements LogDelegate {
    private static final int[] PRIORITIES = {
        android.util.Log.VERBOSE, android.util.Log.DEBUG, android.util.Log.INFO,
        android.util.Log.WARN, android.util.Log.ERROR, android.util.Log.ASSERT
    };
    private LogCallback callback;

    @Override
    public void flush() {
    }

    @Override
    public void log(String tag, String msg) {
        android.util.Log.i(tag, msg);
        if (callback != null) {
            callback.onLog(msg);
        }
    }

    @Override
    public void logAt(int level, String msg) {
        int priority = PRIORITIES[Math.max(0, Math.min(level, PRIORITIES.length - 1))];
        android.util.Log.println(priority, Logger.tag, msg);
        if (callback != null) {
            callback.onLog(msg);
        }
    }

    @Override
    public void setCallback(LogCallback logCallback) {
        this.callback = logCallback;
    }
}
