/*
 * Event task with id "OmitAllResendSns" whose payload list starts null until it is assigned.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class OmitAllResendSnsEvent extends Task {
	public OmitAllResendSnsData data = new OmitAllResendSnsData();

	public OmitAllResendSnsEvent() {
		this.id = "OmitAllResendSns";
		// Seeded from sDefaultEnabled at construction.
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
