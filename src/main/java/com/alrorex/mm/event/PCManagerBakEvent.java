/*
 * Payload-free event task with id "PCManagerBak"; its constructor sets only the id and the initial
 * cancelled state.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class PCManagerBakEvent extends Task {
	public PCManagerBakEvent() {
		this.id = "PCManagerBak";
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
