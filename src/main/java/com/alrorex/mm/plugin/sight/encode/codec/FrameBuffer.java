package com.alrorex.mm.plugin.sight.encode.codec;

import android.os.SystemClock;

import com.alrorex.mm.plugin.sight.base.SightVideoJNI;

/**
 * The native data buffer the preview frames go into, with their count and the time they span.
 */
final class FrameBuffer {
    private int bufferId = -1;
    private int frameCount;
    private long firstFrameTime;
    private long lastFrameTime;

    final void init(int bufId) {
        bufferId = bufId;
        frameCount = 0;
        firstFrameTime = 0;
        lastFrameTime = 0;
    }

    final int getBufferId() {
        return bufferId;
    }

    final void writeFrame(byte[] data, int length) {
        if (bufferId < 0) {
            return;
        }
        if (SightVideoJNI.writeYuvData(bufferId, data, length) < 0) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (frameCount == 0) {
            firstFrameTime = now;
        }
        lastFrameTime = now;
        frameCount++;
    }

    final int getFrameCount() {
        return frameCount;
    }

    /** From the first frame to the last one written. */
    final long getDurationMs() {
        return lastFrameTime - firstFrameTime;
    }

    /** No more frames; the buffer itself is released by whoever muxes or clears it. */
    final void stop() {
        bufferId = -1;
    }
}
