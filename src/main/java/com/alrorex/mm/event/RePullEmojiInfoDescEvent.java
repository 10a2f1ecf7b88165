/*
 * Event task with id "RePullEmojiInfoDesc" whose payload carries an emoji description string.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class RePullEmojiInfoDescEvent extends Task {
	public RePullEmojiInfoDescData data = new RePullEmojiInfoDescData();

	public RePullEmojiInfoDescEvent() {
		this.id = "RePullEmojiInfoDesc";
		// Copies sDefaultEnabled at construction.
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
