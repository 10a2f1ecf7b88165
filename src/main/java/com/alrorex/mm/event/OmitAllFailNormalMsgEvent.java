/*
 * Payload-free event task with id "OmitAllFailNormalMsg"; its constructor sets only the id and the
 * initial cancelled state.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class OmitAllFailNormalMsgEvent extends Task {
	public OmitAllFailNormalMsgEvent() {
		this.id = "OmitAllFailNormalMsg";
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
