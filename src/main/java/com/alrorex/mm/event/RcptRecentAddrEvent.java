/*
 * Event task with id "RcptRecentAddr" pairing an appId and url request with an address response,
 * both allocated per event.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class RcptRecentAddrEvent extends Task {
	public RcptRecentAddrRequest request = new RcptRecentAddrRequest();
	public RcptRecentAddrResponse response = new RcptRecentAddrResponse();

	public RcptRecentAddrEvent() {
		this.id = "RcptRecentAddr";
		// Seeded from the class-wide static default.
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
