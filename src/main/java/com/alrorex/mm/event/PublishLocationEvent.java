/*
 * Event task with id "PublishLocation" carrying a PublishLocationRequest and a
 * PublishLocationResponse, both created with the event, so a caller reads the response from the
 * same object.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class PublishLocationEvent extends Task {
	public PublishLocationRequest request = new PublishLocationRequest();
	public PublishLocationResponse response = new PublishLocationResponse();
	
    public PublishLocationEvent() {
        this.id = "PublishLocation";
        // Takes sDefaultEnabled at construction time.
        this.cancelled = sDefaultEnabled;
    }
    public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
