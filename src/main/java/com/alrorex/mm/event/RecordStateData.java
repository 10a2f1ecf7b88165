/*
 * Payload with one int, state, starting at zero.
 */
package com.alrorex.mm.event;

public final class RecordStateData {
    public int state = 0;
}
