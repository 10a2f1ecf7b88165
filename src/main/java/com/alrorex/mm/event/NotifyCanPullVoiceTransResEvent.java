/*
 * Event task with id "NotifyCanPullVoiceTransRes" whose VoiceTransResData payload starts with
 * resultCode and progress at zero.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class NotifyCanPullVoiceTransResEvent extends Task {
	public VoiceTransResData data = new VoiceTransResData();

	public NotifyCanPullVoiceTransResEvent() {
		this.id = "NotifyCanPullVoiceTransRes";
		// Seeded from the class-wide static default, which starts false.
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
