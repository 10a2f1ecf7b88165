package com.alrorex.mm.event;

import com.alrorex.mm.storage.ChatMessage;

/**
 * msg starts null until the sender sets the message.
 */
public final class SendMsgFailData {
    public ChatMessage msg;
}
