/*
 * Event task with id "NetSceneResponse" wrapping a NetSceneResponse payload that is created per
 * instance.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class NetSceneResponseEvent extends Task {
	public NetSceneResponse data = new NetSceneResponse();

	public NetSceneResponseEvent() {
		this.id = "NetSceneResponse";
		// Starts cancelled only when the static default has been set to true.
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
