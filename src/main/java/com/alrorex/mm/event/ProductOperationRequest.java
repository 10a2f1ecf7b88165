/*
 * Request for a product operation: context and productId start null, and scene starts at zero.
 */
package com.alrorex.mm.event;

import android.content.Context;

public final class ProductOperationRequest {
	public Context context;
	public int scene = 0;
	public String productId;
}
