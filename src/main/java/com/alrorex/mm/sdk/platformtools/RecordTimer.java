/*
 * A Handler that uses message 0 as its timer. startTimer stores the delay and queues the message;
 * handleMessage runs the callback and, for a repeating timer, queues it again with the stored
 * delay; stopTimer removes it.
 */
package com.alrorex.mm.sdk.platformtools;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs its callback after a delay on its looper; a repeating timer runs again after the same delay
 * while the callback returns true.
 */
public class RecordTimer extends Handler {
    private final DataFlowCallback callback;
    private final boolean repeat;
    private long interval;

    public RecordTimer(Looper looper, DataFlowCallback callback, boolean repeat) {
        super(looper);
        this.callback = callback;
        this.repeat = repeat;
    }

    public RecordTimer(DataFlowCallback callback, boolean repeat) {
        // Without a looper on the calling thread, the timer runs on the main looper.
        this(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper(), callback, repeat);
    }

    @Override
    public void handleMessage(Message msg) {
        // The next message is queued after the callback returns, so stopping from inside a
        // callback that returns true does not stop a repeating timer.
        if (callback.onTimerExpired() && repeat) {
            sendEmptyMessageDelayed(0, interval);
        }
    }

    public void startTimer(long delayMs) {
        interval = delayMs;
        // Clearing a pending message first keeps a restart from leaving two runs queued.
        stopTimer();
        sendEmptyMessageDelayed(0, delayMs);
    }

    public void stopTimer() {
        removeMessages(0);
    }

    public void start(long delayMs) {
        startTimer(delayMs);
    }

    public void cancel() {
        stopTimer();
    }
}
