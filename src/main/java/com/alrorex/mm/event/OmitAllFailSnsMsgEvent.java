/*
 * Payload-free event task with id "OmitAllFailSnsMsg"; its constructor sets only the id and the
 * initial cancelled state.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class OmitAllFailSnsMsgEvent extends Task {
	public OmitAllFailSnsMsgEvent() {
		this.id = "OmitAllFailSnsMsg";
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
