/*
 * Holds one long voice message id, zero by Java default.
 */
package com.alrorex.mm.event;

public final class VoiceMsgIdRequest {
    public long voiceMsgId;
}
