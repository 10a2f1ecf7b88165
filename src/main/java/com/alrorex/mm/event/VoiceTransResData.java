/*
 * Payload with resultCode and progress, both ints starting at zero.
 */
package com.alrorex.mm.event;

public final class VoiceTransResData {
    public int resultCode = 0;
    public int progress = 0;
}
