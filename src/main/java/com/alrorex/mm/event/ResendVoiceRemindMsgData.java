/*
 * Wraps one ChatMessage for ResendVoiceRemindMsgEvent; msgStorage starts null.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.storage.ChatMessage;

public final class ResendVoiceRemindMsgData {
    public ChatMessage msgStorage;
}
