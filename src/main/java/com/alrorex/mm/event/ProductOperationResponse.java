/*
 * Response with success starting false, and title and desc null until they are filled.
 */
package com.alrorex.mm.event;

public final class ProductOperationResponse {
	public boolean success = false;
	public String title;
	public String desc;
}
