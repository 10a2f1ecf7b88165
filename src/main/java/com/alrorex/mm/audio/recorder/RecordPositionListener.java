/*
 * Pulls PCM from the AudioRecord on each period notification into the PcmRecorder's buffer. It
 * passes the bytes read to the recorder's callback, zeroed while muted.
 */
package com.alrorex.mm.audio.recorder;

import android.media.AudioRecord;

/**
 * On each period notification reads readSize bytes and hands them to the recorder's callback
 * (silence while muted).
 */
final class RecordPositionListener implements AudioRecord.OnRecordPositionUpdateListener {
    final PcmRecorder recorder;

    RecordPositionListener(PcmRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void onPeriodicNotification(AudioRecord audioRecord) {
        // A notification that arrives while the recorder has no AudioRecord is ignored.
        if (this.recorder.audioRecord == null) {
            return;
        }
        // With reallocateBuffer set, each read gets a fresh array, so a callback that keeps the
        // old one does not see it overwritten. Otherwise one buffer is reused.
        if (this.recorder.reallocateBuffer || this.recorder.buffer == null) {
            this.recorder.buffer = new byte[this.recorder.readSize];
        }
        int read = this.recorder.audioRecord.read(this.recorder.buffer, 0, this.recorder.readSize);
        // read can be zero or a negative error code; only positive counts are silenced and passed
        // on, so errors go nowhere.
        if (this.recorder.muted && read > 0) {
            java.util.Arrays.fill(this.recorder.buffer, 0, read, (byte) 0);
        }
        if (this.recorder.callback != null && read > 0) {
            this.recorder.callback.onDataRead(this.recorder.buffer, read);
        }
    }

    @Override
    public final void onMarkerReached(AudioRecord audioRecord) {
    }
}
