/*
 * Timer task that, on each tick while the owning recorder is not paused, pulls fixed-size frames
 * from the recorder's ring buffer and hands each successfully read frame to the recorder's
 * callback. Its buffer is two frames long, but each read fills and reports only the first
 * frameSize bytes.
 */
package com.alrorex.mm.audio.recorder;

import java.util.TimerTask;

final class AudioReadTask extends TimerTask {
    byte[] readBuffer;
    private int bufferBytes;
    private int frameBytes;
    final PcmRecorder2 owner;

    AudioReadTask(PcmRecorder2 recorder2) {
        this.owner = recorder2;
        this.bufferBytes = recorder2.frameSize * 2;
        this.frameBytes = recorder2.frameSize;
        this.readBuffer = new byte[this.bufferBytes];
    }

    @Override
    public final void run() {
        if (!this.owner.paused) {
            // Drain several frames per tick when the buffer fills past the threshold
            int pendingBytes = (int) (this.owner.getPendingBytes() * 0.8d);
            // The threshold is 80% of getPendingBytes but at least eight frames; e.g. 12800 with
            // 640-byte frames gives 10240, above the 5120 floor, and -1 (no buffer) truncates to 0
            // and so falls back to the floor.
            int minThreshold = this.owner.frameSize * 8;
            if (pendingBytes < minThreshold) {
                pendingBytes = minThreshold;
            }
            int readable = this.owner.getReadableBytes();
            int loops = readable > pendingBytes ? 8 : 1;
            int index = 0;
            while (index < loops) {
                int result = this.owner.readBuffer(this.readBuffer, this.frameBytes);
                RecordCallback callback = this.owner.callback;
                // Only a zero result is reported; readBuffer returns -1 once stopRecord has
                // cleared the buffer, and the callback is re-read each pass because stopRecord
                // nulls it.
                if (callback != null && result == 0) {
                    callback.onDataRead(this.readBuffer, this.frameBytes);
                }
                index++;
            }
        }
    }
}
