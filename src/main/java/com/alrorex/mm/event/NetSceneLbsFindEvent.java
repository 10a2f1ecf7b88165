/*
 * Event task with id "NetSceneLbsFind" pairing a fresh LbsFindRequest with a fresh LbsFindResponse
 * whose total starts at -1.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class NetSceneLbsFindEvent extends Task {
	public LbsFindRequest request = new LbsFindRequest();
	public LbsFindResponse response = new LbsFindResponse();

	public NetSceneLbsFindEvent() {
		this.id = "NetSceneLbsFind";
		// Seeds cancelled from the shared static default, which starts false.
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
