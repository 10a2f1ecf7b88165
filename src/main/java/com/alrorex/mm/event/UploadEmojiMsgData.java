/*
 * Holds a ChatMessage reference named emojiStorage, which stays null until set.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.storage.ChatMessage;

public final class UploadEmojiMsgData {
    public ChatMessage emojiStorage;
}
