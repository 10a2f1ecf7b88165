package com.alrorex.mm.event;

import com.alrorex.mm.storage.ChatMessage;

/**
 * Wraps one stored message; msg starts null.
 */
public final class SendMsgSuccessData {
    public ChatMessage msg;
}
