/*
 * Event task with id "RecordStateChange" whose payload holds one int, state, starting at zero.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class RecordStateChangeEvent extends Task {
	public RecordStateData data = new RecordStateData();
	
	public RecordStateChangeEvent() {
		this.id = "RecordStateChange";
		// Copies the static default at construction.
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
