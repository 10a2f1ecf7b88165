/*
 * Response with one boolean, success, left at the Java default of false.
 */
package com.alrorex.mm.event;

public final class QMessageOperationResponse {
	public boolean success;
}
