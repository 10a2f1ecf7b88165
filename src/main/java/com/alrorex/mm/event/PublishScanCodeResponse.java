/*
 * Response with one int, ret, starting at zero.
 */
package com.alrorex.mm.event;

public final class PublishScanCodeResponse {
	public int ret = 0;
}
