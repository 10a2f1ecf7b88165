/*
 * Payload with one int, state, which starts at -1 rather than the Java default of zero.
 */
package com.alrorex.mm.event;

public final class RemoveSnsTaskData {
    public int state = -1;
}
