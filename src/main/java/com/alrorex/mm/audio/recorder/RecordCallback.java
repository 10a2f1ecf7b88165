/*
 * Receives PCM byte chunks read by a recorder, plus progress updates.
 */
package com.alrorex.mm.audio.recorder;

public interface RecordCallback {
    void onDataRead(byte[] data, int length);

    void onRecordProgress(int first, int second);
}
