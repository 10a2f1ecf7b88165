/*
 * Request with one String, address, which is null until set.
 */
package com.alrorex.mm.event;

public final class RcptAddressRequest {
	public String address;
}
