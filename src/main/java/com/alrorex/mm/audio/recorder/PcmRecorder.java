/*
 * Wraps an AudioRecord: starting creates a dedicated HandlerThread, registers a position-update
 * listener on its looper with the configured notification period, then does one read whose
 * positive result goes to the RecordCallback. Stopping detaches the listener, drops the
 * AudioRecord reference and quits the thread, so it expects a prior successful startRecord.
 */
package com.alrorex.mm.audio.recorder;

import android.media.AudioRecord;
import android.os.HandlerThread;

import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.MainHandler;

public final class PcmRecorder extends RecorderBase {
    boolean muted;
    AudioRecord audioRecord;
    int readSize;
    boolean reallocateBuffer;
    RecordCallback callback;
    private HandlerThread recordThread = null;
    byte[] buffer = null;
    /**
     * Created once per recorder with a reference to it, and registered on the record thread's
     * looper at each start.
     */
    private AudioRecord.OnRecordPositionUpdateListener positionListener = new RecordPositionListener(this);
    private int notificationPeriod;

    public PcmRecorder(AudioRecord audioRecord, RecordCallback recordCallback, boolean reallocateBuffer, int notificationPeriod, int readSize) {
        this.audioRecord = audioRecord;
        this.callback = recordCallback;
        this.reallocateBuffer = reallocateBuffer;
        this.notificationPeriod = notificationPeriod;
        this.readSize = readSize;
    }

    @Override
    public final boolean startRecord() {
        // A non-null thread marks a recording in progress; a repeated call only logs and returns
        // false.
        if (this.recordThread != null) {
            Log.e("!56@/B4Tb64lLpLd7hlw6y+1ySBfLlWWvoJ8IrbIM/Of1OSEqUpWJTRUbg==", "alreay started record");
        } else {
            this.recordThread = new HandlerThread("MMPcmRecorder", 10);
            this.recordThread.start();
            // Position notifications are delivered on the record thread, not on the caller's
            // thread.
            this.audioRecord.setRecordPositionUpdateListener(this.positionListener, MainHandler.fetchFreeHandler(this.recordThread.getLooper()));
            this.audioRecord.setPositionNotificationPeriod(this.notificationPeriod);
            // allocate a new buffer on first use or when a fresh one is wanted per read
            if (this.reallocateBuffer || this.buffer == null) {
                this.buffer = new byte[this.readSize];
            }
            // AudioRecord.read returns a byte count or a negative error code; only positive counts
            // reach the callback, e.g. readSize 640 and read 640 passes the buffer with length
            // 640.
            int read = this.audioRecord.read(this.buffer, 0, this.readSize);
            Log.d("!56@/B4Tb64lLpLd7hlw6y+1ySBfLlWWvoJ8IrbIM/Of1OSEqUpWJTRUbg==", "startRecord, read ret: " + read);
            if (this.callback != null && read > 0) {
                this.callback.onDataRead(this.buffer, read);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void stopRecord() {
        // The listener is removed before the thread quits, so no notification targets a dead
        // looper.
        this.audioRecord.setRecordPositionUpdateListener(null);
        this.audioRecord = null;
        this.recordThread.quit();
        this.recordThread = null;
    }

    @Override
    public final void setMuted(boolean muted) {
        this.muted = muted;
    }
}
