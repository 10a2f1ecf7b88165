package com.alrorex.mm.audio.recorder;

/**
 * PCM read by a recorder: length bytes of data, or a non-positive length for a read error.
 */
interface RecordDataListener {
    void onRecordData(int length, byte[] data);
}
