/*
 * Event task with id "OpFromExDevice" carrying an OpFromExDeviceData payload that is created per
 * instance.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class OpFromExDeviceEvent extends Task {
	public OpFromExDeviceData data = new OpFromExDeviceData();

	public OpFromExDeviceEvent() {
		this.id = "OpFromExDevice";
		// Copies the shared static default at construction.
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
