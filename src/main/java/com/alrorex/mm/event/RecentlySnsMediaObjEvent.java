/*
 * Event task with id "RecentlySnsMediaObj" holding two payloads, a user with a username and a
 * media object with video, thumb and image slots, each created with the event.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class RecentlySnsMediaObjEvent extends Task {
	public RecentlySnsMediaUser user = new RecentlySnsMediaUser();
	public RecentlySnsMediaData media = new RecentlySnsMediaData();

	public RecentlySnsMediaObjEvent() {
		this.id = "RecentlySnsMediaObj";
		// Copies the shared static default at construction.
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
