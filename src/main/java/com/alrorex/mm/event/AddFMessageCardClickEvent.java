/*
 * Event task with id "AddFMessageCardClick" whose payload object is created with the event, so
 * data is non-null right after construction.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class AddFMessageCardClickEvent extends Task {
	public AddFMessageCardData data = new AddFMessageCardData();

	public AddFMessageCardClickEvent() {
		this.id = "AddFMessageCardClick";
		// The value is copied from the static flag at construction, so changing sDefaultEnabled
		// later leaves existing events as they were.
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
