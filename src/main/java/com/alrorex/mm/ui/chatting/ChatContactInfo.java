/*
 * A plain holder that ties a talker name to a chat message and its content text.
 */
package com.alrorex.mm.ui.chatting;

import com.alrorex.mm.storage.ChatMessage;

final class ChatContactInfo {
    ChatMessage contact;
    String content;
    String talkerName;

    public ChatContactInfo(String talkerName, ChatMessage contact, String content) {
        this.talkerName = talkerName;
        this.contact = contact;
        this.content = content;
    }
}
