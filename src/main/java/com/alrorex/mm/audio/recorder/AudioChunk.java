/*
 * Holds a byte array together with a size value supplied alongside it.
 */
package com.alrorex.mm.audio.recorder;

public final class AudioChunk {
    public byte[] buf;
    public int size = 0;

    public AudioChunk(byte[] buffer, int bufferSize) {
        this.buf = buffer;
        this.size = bufferSize;
    }
}
