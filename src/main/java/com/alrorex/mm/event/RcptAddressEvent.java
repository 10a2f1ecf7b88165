/*
 * Event task with id "RcptAddress" pairing an address request with a response whose ret starts at
 * zero.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class RcptAddressEvent extends Task {
	public RcptAddressRequest request = new RcptAddressRequest();
	public RcptAddressResponse response = new RcptAddressResponse();
	
	public RcptAddressEvent() {
		this.id = "RcptAddress";
		// Copies the static default at construction.
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
