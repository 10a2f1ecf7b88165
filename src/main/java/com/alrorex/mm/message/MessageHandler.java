package com.alrorex.mm.message;

import com.alrorex.mm.storage.ChatMessage;

/**
 * Handles a new message of the type it is registered for in MessageHandlerRegistry.
 */
public interface MessageHandler {
    void onNewMessage(ChatMessage message);
}
