/*
 * Task with id "UploadEmojiMsg" that carries an UploadEmojiMsgData whose ChatMessage starts null,
 * and whose cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class UploadEmojiMsgEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public UploadEmojiMsgData emojiMsgData = new UploadEmojiMsgData();

    public UploadEmojiMsgEvent() {
        id = "UploadEmojiMsg";
        cancelled = sSticky;
    }
}
