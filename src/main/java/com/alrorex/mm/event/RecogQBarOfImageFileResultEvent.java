/*
 * Event task with id "RecogQBarOfImageFileResult" whose payload pairs a file path with its result
 * string.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class RecogQBarOfImageFileResultEvent extends Task {
	public RecogQBarOfImageFileResultEvent() {
		this.id = "RecogQBarOfImageFileResult";
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
	/**
	 * Java initializes this before the constructor body, whatever its position in the class.
	 */
	public RecogQBarImageFileResultData data = new RecogQBarImageFileResultData();
}
