/*
 * Task subclass tagged "EmojiUnicodeConfUpdate" that carries an EmojiUnicodeConf whose version
 * starts at 0.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class EmojiUnicodeConfUpdateEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public EmojiUnicodeConf emojiConf = new EmojiUnicodeConf();

    public EmojiUnicodeConfUpdateEvent() {
        this.id = "EmojiUnicodeConfUpdate";
        this.cancelled = defaultSticky;
    }
}
