/*
 * Mutable holder for a byte array, its data length and two integer codes, all starting null or
 * zero.
 */
package com.alrorex.mm.modelvoice;

public final class VoiceBuffer {
    public byte[] buf;
    public int dataLength;
    public int ret;
    public int status;
    public VoiceBuffer() {
        this.buf = null;
        this.dataLength = 0;
        this.status = 0;
        this.ret = 0;
    }
}
