/*
 * Payload with one String, emojiDesc, which is null until set.
 */
package com.alrorex.mm.event;

public final class RePullEmojiInfoDescData {
	public String emojiDesc;
}
