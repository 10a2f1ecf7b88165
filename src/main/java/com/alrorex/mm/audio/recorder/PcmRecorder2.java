/*
 * Recorder around an Android AudioRecord that, when built with useBuffer, keeps a ring buffer of
 * twenty frames and drains it from a Timer through AudioReadTask, which calls getPendingBytes,
 * getReadableBytes and readBuffer. startRecord sets state to 1 and starts a RecordThread;
 * stopRecord sets state to 3, wakes waiters on waitLock, joins the thread and tears down the
 * buffer and timer. The three buffer accessors hold bufferLock, so a timer tick sees either the
 * live buffer or null, never a half-cleared state.
 */
package com.alrorex.mm.audio.recorder;

import android.media.AudioRecord;

import com.alrorex.mm.compatible.buffer.RingBuffer;
import com.alrorex.mm.sdk.platformtools.Log;

import java.util.Timer;

public final class PcmRecorder2 extends RecorderBase {
    /**
     * Written under stateLock: 1 on start, 3 on stop.
     */
    int state = 0;
    /**
     * Replaced by frameSize * 20 when the ring buffer is set up; 640-byte frames give 12800.
     */
    private int bufferSize = 12800;

    AudioRecord audioRecord;
    boolean muted = false;
    boolean recordFlag;
    int frameSize;
    RecordCallback callback;

    private RecordThread recordThread = null;
    RingBuffer audioBuffer = null;
    private final Object bufferLock = new Object();
    /**
     * Zero-length array used only as a monitor; stopRecord notifies it.
     */
    final byte[] waitLock = new byte[0];
    final Object stateLock = new Object();
    private Timer timer = null;
    private boolean timerStarted = false;

    private boolean useBuffer = false;

    public PcmRecorder2(AudioRecord audioRecord, boolean recordFlag, int frameSize, RecordCallback callback, boolean useBuffer) {
        this.recordThread = new RecordThread(this);
        this.audioRecord = audioRecord;
        this.recordFlag = recordFlag;
        this.frameSize = frameSize;
        this.callback = callback;
        this.useBuffer = useBuffer;
    }

    @Override
    public final boolean startRecord() {
        boolean timerCreated = false;
        Log.i("!32@/B4Tb64lLpIVCVMiNqR56NpvaOgHdsgM", "startRecord");
        synchronized (this.stateLock) {
            this.state = 1;
        }
        // The thread is started before any buffer setup, so it runs on both paths, including when
        // this method later returns false.
        this.recordThread.start();
        if (true == this.useBuffer) {
            this.audioBuffer = new RingBuffer();
            int initResult = 0;
            if (this.audioBuffer == null) {
                Log.e("!32@/B4Tb64lLpIVCVMiNqR56NpvaOgHdsgM", "new m_audioBuffer error ");
            } else {
                // Twenty frames of room, so the eight-frame floor in AudioReadTask is 40% of the
                // buffer.
                this.bufferSize = this.frameSize * 20;
                Log.i("!32@/B4Tb64lLpIVCVMiNqR56NpvaOgHdsgM", "audioBuffer init mAudioBufferSize: " + this.bufferSize);
                int ret = this.audioBuffer.allocate(this.bufferSize);
                if (ret != 0) {
                    Log.e("!32@/B4Tb64lLpIVCVMiNqR56NpvaOgHdsgM", "audioBuffer init failed, error code = " + ret);
                } else {
                    initResult = 1;
                }
            }
            if (initResult == 0) {
                Log.e("!32@/B4Tb64lLpIVCVMiNqR56NpvaOgHdsgM", "initAudioBuffer failed");
                return false;
            }
            // An already created or started timer counts as a failure
            if (this.timerStarted || this.timer != null) {
                Log.w("!32@/B4Tb64lLpIVCVMiNqR56NpvaOgHdsgM", "Timer has been created or, timer has been started, " + this.timerStarted);
            } else {
                this.timer = new Timer();
                if (this.timer != null) {
                    timerCreated = true;
                }
            }
            if (timerCreated) {
                // First tick after 60 ms, then every 20 ms at a fixed rate.
                this.timer.scheduleAtFixedRate(new AudioReadTask(this), 60, 20);
                this.timerStarted = true;
                return true;
            }
            Log.e("!32@/B4Tb64lLpIVCVMiNqR56NpvaOgHdsgM", "InitAudioRecTimer failed, error code = " + (timerCreated ? 0 : -1));
            return false;
        }
        // Without buffering no ring buffer or timer is created.
        return true;
    }

    @Override
    public final void stopRecord() {
        Log.i("!32@/B4Tb64lLpIVCVMiNqR56NpvaOgHdsgM", "stopRecord");
        synchronized (this.stateLock) {
            this.state = 3;
        }
        // Wakes a thread blocked in waitLock.wait() before the interrupt and join.
        synchronized (this.waitLock) {
            this.waitLock.notify();
        }
        this.recordThread.interrupt();
        try {
            // Waits at most one second; an interrupt here is ignored and teardown continues.
            this.recordThread.join(1000);
        } catch (InterruptedException e) {
        }
        // Buffer, callback and timer teardown happens only if a buffer was created, i.e. on the
        // useBuffer path.
        if (this.audioBuffer != null) {
            this.audioBuffer.reset();
            // Nulling under bufferLock makes later timer reads return -1 instead of using the
            // reset buffer, and clearing the callback stops further reports.
            synchronized (this.bufferLock) {
                this.audioBuffer = null;
                this.callback = null;
            }
            if (this.timer != null) {
                this.timer.cancel();
                this.timer = null;
            }
            this.timerStarted = false;
            this.audioBuffer = null;
        }
    }

    /**
     * Returns the buffer's getCapacity value, or -1 when no buffer exists.
     */
    public final int getPendingBytes() {
        int ret;
        synchronized (this.bufferLock) {
            if (this.audioBuffer != null) {
                ret = this.audioBuffer.getCapacity();
            } else {
                ret = -1;
            }
        }
        return ret;
    }

    /**
     * Returns the buffer's available byte count, or -1 when no buffer exists.
     */
    public final int getReadableBytes() {
        int available;
        synchronized (this.bufferLock) {
            if (this.audioBuffer != null) {
                available = this.audioBuffer.getAvailable();
            } else {
                available = -1;
            }
        }
        return available;
    }

    /**
     * Reads frameSize bytes into buf and returns RingBuffer.read's result, or -1 once the buffer
     * is gone; AudioReadTask treats only 0 as success.
     */
    public final int readBuffer(byte[] buf, int frameSize) {
        int ret;
        synchronized (this.bufferLock) {
            if (this.audioBuffer != null) {
                ret = this.audioBuffer.read(buf, frameSize);
            } else {
                ret = -1;
            }
        }
        return ret;
    }

    @Override
    public final void setMuted(boolean muted) {
        this.muted = muted;
    }
}
