/*
 * Wraps one ChatMessage reference for ResendMsgEvent; it starts null.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.storage.ChatMessage;

public final class ResendMsgData {
    public ChatMessage msgStorage;
}
