/*
 * Copies a byte array into a new direct ByteBuffer and rewinds it to position 0, so readers start
 * at the first byte.
 */
package com.alrorex.mm.sdk.platformtools;

import java.nio.Buffer;
import java.nio.ByteBuffer;

final class ByteBufferHolder
{
    private ByteBuffer buffer;
    
    ByteBufferHolder () {
        this.buffer = null;
    }
    
    public final void setBytes (final byte[] array) {
        final int length = array.length;
        // Each call replaces any earlier buffer, and the array must be non-null.
        this.buffer = ByteBuffer.allocateDirect(length);
        ((Buffer) this.buffer).position(0);
        this.buffer.put(array, 0, length);
        ((Buffer) this.buffer).position(0);
    }
    
    /**
     * This throws NullPointerException if setBytes has not run, whereas getBuffer returns null in
     * that case.
     */
    public final int getOffset() {
        return this.buffer.position();
    }
    
    public final ByteBuffer getBuffer () {
        return this.buffer;
    }
}
