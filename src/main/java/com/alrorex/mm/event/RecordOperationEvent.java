/*
 * Event task with id "RecordOperation" pairing a RecordOperationRequest with a
 * RecordOperationResponse, both allocated with the event.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class RecordOperationEvent extends Task {
	public RecordOperationRequest request = new RecordOperationRequest();
	public RecordOperationResponse response = new RecordOperationResponse();

	public RecordOperationEvent() {
		this.id = "RecordOperation";
		// Seeded from sDefaultEnabled, which starts false.
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
