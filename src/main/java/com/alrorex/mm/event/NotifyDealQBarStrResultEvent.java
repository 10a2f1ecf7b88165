/*
 * Event task with id "NotifyDealQBarStrResult" carrying a DealQBarStrResultData payload that is
 * allocated with the event.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class NotifyDealQBarStrResultEvent extends Task {
	public DealQBarStrResultData data = new DealQBarStrResultData();

	public NotifyDealQBarStrResultEvent() {
		this.id = "NotifyDealQBarStrResult";
		// Seeded from sDefaultEnabled, which stays false unless some code sets it.
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
