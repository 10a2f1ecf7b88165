package com.alrorex.mm.ui.chatting;

import com.alrorex.mm.storage.ChatMessage;

/**
 * Tag set on a row's clickable view: the message, its list position and the user the row speaks
 * for, so the adapter's shared listeners and the hover popup know which message was touched.
 */
final class ItemDataTag {
    final ChatMessage message;
    final boolean autoTranslate;
    final int position;
    final String userName;
    final String transContent;

    ItemDataTag(ChatMessage message, boolean autoTranslate, int position, String userName, String transContent) {
        this.message = message;
        this.autoTranslate = autoTranslate;
        this.position = position;
        this.userName = userName;
        this.transContent = transContent;
    }

    ItemDataTag(ChatMessage message, boolean autoTranslate, int position, String userName, int unused, byte b) {
        this(message, autoTranslate, position, userName, null);
    }
}
