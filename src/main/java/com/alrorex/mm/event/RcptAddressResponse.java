/*
 * Response with one int, ret, starting at zero.
 */
package com.alrorex.mm.event;

public final class RcptAddressResponse {
	public int ret = 0;
}
