/*
 * Carries back one long voice message id, which starts at 0.
 */
package com.alrorex.mm.event;

public final class VoiceMsgIdResult {
    public long voiceMsgId = 0;
}
