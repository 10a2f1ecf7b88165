/*
 * Abstract recorder base: subclasses implement start, stop and mute, while the listener, sample
 * rate and paused flag are shared fields; AudioReadTask skips reading while paused is true.
 */
package com.alrorex.mm.audio.recorder;

public abstract class RecorderBase {
    protected PcmCallback listener;
    protected int sampleRate = -123456789;
    protected boolean paused = false;

    public abstract boolean startRecord();

    public abstract void stopRecord();

    public abstract void setMuted(boolean muted);

    public final void setListener(PcmCallback listener) {
        this.listener = listener;
    }

    public final void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }
}
