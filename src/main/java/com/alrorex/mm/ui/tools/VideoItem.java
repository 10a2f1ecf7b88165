package com.alrorex.mm.ui.tools;

import com.alrorex.mm.storage.ChatMessage;

/**
 * A video message and the gallery position it was bound at.
 */
final class VideoItem {
    final ChatMessage message;
    final int pos;

    VideoItem(ChatMessage message, int pos) {
        this.message = message;
        this.pos = pos;
    }
}
