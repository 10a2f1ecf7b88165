/*
 * Event task with id "ReaderAppOperation" pairing a ReaderAppOperationRequest with a response that
 * holds one success flag.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ReaderAppOperationEvent extends Task {
	public ReaderAppOperationRequest request = new ReaderAppOperationRequest();
	public ReaderAppOperationResponse response = new ReaderAppOperationResponse();

	public ReaderAppOperationEvent() {
		this.id = "ReaderAppOperation";
		// Seeded from the static default, which is shared by every instance of this class.
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
