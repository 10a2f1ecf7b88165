package com.alrorex.mm.audio.recorder;

import com.alrorex.mm.compatible.buffer.RingBuffer;

import java.util.Arrays;

/**
 * Reads frameSize bytes at a time while the recorder's state is 1 (started). Frames go into the
 * ring buffer when there is one (the timer task drains it), else straight to the callback. An
 * empty read waits 20 ms on waitLock, which stopRecord wakes.
 */
final class RecordThread extends Thread {
    final PcmRecorder2 recorder;

    RecordThread(PcmRecorder2 recorder) {
        super("MMPcmRecorder2");
        this.recorder = recorder;
    }

    private boolean running() {
        synchronized (this.recorder.stateLock) {
            return this.recorder.state == 1;
        }
    }

    @Override
    public final void run() {
        byte[] frame = new byte[this.recorder.frameSize];
        while (running()) {
            int read = this.recorder.audioRecord.read(frame, 0, frame.length);
            if (read <= 0) {
                synchronized (this.recorder.waitLock) {
                    try {
                        this.recorder.waitLock.wait(20);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                continue;
            }
            if (this.recorder.muted) {
                Arrays.fill(frame, 0, read, (byte) 0);
            }
            RingBuffer buffer = this.recorder.audioBuffer;
            RecordCallback callback = this.recorder.callback;
            if (buffer != null) {
                buffer.write(frame, read);
            } else if (callback != null) {
                callback.onDataRead(frame, read);
            }
        }
    }
}
