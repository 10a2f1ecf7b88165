package com.alrorex.mm.audio.recorder;

/**
 * Receives recorder output as an integer code plus a byte array.
 */
public interface PcmCallback {
    void onData(int code, byte[] data);
}
