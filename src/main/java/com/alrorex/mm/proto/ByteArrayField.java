package com.alrorex.mm.proto;

/**
 * A bytes field of a message: the value read by the runtime's bln() and written by its c(int, ...).
 */
public class ByteArrayField {
    private final byte[] bytes;

    public ByteArrayField(byte[] bytes) {
        this.bytes = bytes == null ? new byte[0] : bytes;
    }

    public static ByteArrayField wrap(byte[] bytes) {
        return new ByteArrayField(bytes);
    }

    /** A copy of count bytes of data starting at offset. */
    public static ByteArrayField wrapRange(byte[] data, int offset, int count) {
        byte[] copy = new byte[count];
        System.arraycopy(data, offset, copy, 0, count);
        return new ByteArrayField(copy);
    }

    public final byte[] getBytes() {
        return bytes;
    }

    public final int size() {
        return bytes.length;
    }
}
