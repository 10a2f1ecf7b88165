/*
 * Request carrying an appId and a url, both null until set.
 */
package com.alrorex.mm.event;

public final class RcptRecentAddrRequest {
	public String appId;
	public String url;
}
