package com.alrorex.mm.event;

import com.alrorex.mm.storage.ChatMessage;

/**
 * Wraps one stored message; msgStorage starts null.
 */
public final class SendMsgSuccessData {
    public ChatMessage msgStorage;
}
