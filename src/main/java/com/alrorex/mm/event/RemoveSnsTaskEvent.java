/*
 * Event task with id "RemoveSnsTask" whose payload state starts at -1.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class RemoveSnsTaskEvent extends Task {
	public RemoveSnsTaskData data = new RemoveSnsTaskData();

	public RemoveSnsTaskEvent() {
		this.id = "RemoveSnsTask";
		// Copies sDefaultEnabled as it stands at construction.
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
