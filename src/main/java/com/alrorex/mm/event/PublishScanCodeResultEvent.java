/*
 * Event task with id "PublishScanCodeResult" pairing a scanned-code request with a response that
 * holds ret, both allocated per event.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class PublishScanCodeResultEvent extends Task {
	public PublishScanCodeRequest request = new PublishScanCodeRequest();
	public PublishScanCodeResponse response = new PublishScanCodeResponse();
	
	public PublishScanCodeResultEvent() {
		this.id = "PublishScanCodeResult";
		// Seeded from the static sDefaultEnabled flag, which is shared by every instance of this
		// class.
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
