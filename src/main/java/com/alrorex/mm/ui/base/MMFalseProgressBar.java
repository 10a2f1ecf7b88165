package com.alrorex.mm.ui.base;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A progress bar for work whose progress is not known: once started it climbs fast, then ever
 * slower, never reaching the end until finish() runs it to full and hides it.
 */
public class MMFalseProgressBar extends ProgressBar {
    private static final int MAX = 1000;
    private final FalseProgressHandler handler = new FalseProgressHandler(this, Looper.getMainLooper());
    private float progress;
    private boolean started;

    public MMFalseProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(MAX);
        setVisibility(GONE);
    }

    public final void start() {
        if (started) {
            return;
        }
        started = true;
        progress = 0;
        setProgress(0);
        setVisibility(VISIBLE);
        handler.sendEmptyMessage(1000);
    }

    public final void finish() {
        handler.removeMessages(1000);
        handler.removeMessages(1001);
        handler.sendEmptyMessage(1002);
    }

    /** Moves the bar on; true when it has reached the given point. */
    private boolean step(float to, float by) {
        progress = Math.min(to, progress + by);
        setProgress((int) progress);
        return progress >= to;
    }

    /** The fast climb, to 60%; then the slow one. */
    static void climbFast(MMFalseProgressBar bar) {
        bar.handler.sendEmptyMessageDelayed(bar.step(600, 20) ? 1001 : 1000, 10);
    }

    /** The slow climb, which waits at 95% for finish(). */
    static void climbSlow(MMFalseProgressBar bar) {
        if (!bar.step(950, 2)) {
            bar.handler.sendEmptyMessageDelayed(1001, 50);
        }
    }

    /** The run to full once the work is done; then the bar hides. */
    static void climbToFull(MMFalseProgressBar bar) {
        bar.handler.sendEmptyMessageDelayed(bar.step(MAX, 50) ? 1003 : 1002, 10);
    }

    /** Hides the full bar. */
    static void hideFull(MMFalseProgressBar bar) {
        bar.started = false;
        bar.setVisibility(GONE);
    }
}
