/*
 * Holds start and end positions owned by a chatting plugin, with an overlap test.
 */
package com.alrorex.mm.ui.chatting;

final class ChatSelectionRange {
    final ChattingPlugin owner;
    int startPos;
    int endPos;

    // True when the two ranges overlap.
    static boolean overlaps(ChatSelectionRange range1, ChatSelectionRange range2) {
        // Touching ranges do not count: 0–5 and 5–8 give 5 > 5, which is false.
        return range1.endPos > range2.startPos && range2.endPos > range1.startPos;
    }

    ChatSelectionRange(ChattingPlugin plugin, int start, int end) {
        this.owner = plugin;
        this.startPos = start;
        this.endPos = end;
    }
}
