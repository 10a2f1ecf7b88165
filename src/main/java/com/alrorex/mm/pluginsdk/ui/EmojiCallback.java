package com.alrorex.mm.pluginsdk.ui;

/**
 * Receives the text typed into the chat footer that may match an emoji.
 */
public interface EmojiCallback {
    void onTextMatched(String text);
}
