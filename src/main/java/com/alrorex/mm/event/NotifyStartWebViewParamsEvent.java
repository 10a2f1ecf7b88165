/*
 * Event task with id "NotifyStartWebViewParamsEvent" style: its payload field is named params and
 * holds a url and an extras Bundle, with id "NotifyStartWebViewParams".
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class NotifyStartWebViewParamsEvent extends Task {
	public StartWebViewParams params = new StartWebViewParams();

	public NotifyStartWebViewParamsEvent() {
		this.id = "NotifyStartWebViewParams";
		// Copies the static default, so new events start uncancelled unless sDefaultEnabled was
		// set to true.
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
