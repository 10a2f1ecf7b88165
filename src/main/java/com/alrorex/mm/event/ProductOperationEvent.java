/*
 * Event task with id "ProductOperation" pairing a request that holds a Context, scene and
 * productId with a response that holds success, title and desc.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ProductOperationEvent extends Task {
	public ProductOperationRequest request = new ProductOperationRequest();
	public ProductOperationResponse response = new ProductOperationResponse();

	public ProductOperationEvent() {
		this.id = "ProductOperation";
		// Seeded from the class-wide static default.
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
