/*
 * Holds a type that starts at zero and muted and speaking flags that start false.
 */
package com.alrorex.mm.event;

public final class VoipState {
    public int type = 0x0;
    public boolean muted = false;
    public boolean speaking = false;
}
