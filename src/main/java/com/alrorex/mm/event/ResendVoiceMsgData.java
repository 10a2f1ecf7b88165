/*
 * Wraps one ChatMessage for ResendVoiceMsgEvent; msgStorage starts null.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.storage.ChatMessage;

public final class ResendVoiceMsgData {
    public ChatMessage msgStorage;
}
