/*
 * Holds one int configuration version, which starts at 0.
 */
package com.alrorex.mm.event;

public final class EmojiUnicodeConf {
    public int confVersion = 0;
}
