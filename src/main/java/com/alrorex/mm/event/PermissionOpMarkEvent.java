/*
 * Event task with id "PermissionOpMark" carrying two separate payloads, mark and permission, each
 * allocated with the event.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class PermissionOpMarkEvent extends Task {
    public static boolean sTraceEnabled = false, sDefaultEnabled = false;

	public PermissionMarkData mark = new PermissionMarkData();
	public PermissionData permission = new PermissionData();
	
    public PermissionOpMarkEvent() {
        this.id = "PermissionOpMark";
        // Copies the static sDefaultEnabled declared above, which starts false.
        this.cancelled = sDefaultEnabled;
    }
}
