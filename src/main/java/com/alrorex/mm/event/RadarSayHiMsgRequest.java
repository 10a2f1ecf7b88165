/*
 * Request carrying a userName and a content string, both null until set.
 */
package com.alrorex.mm.event;

public final class RadarSayHiMsgRequest {
	public String userName;
	public String content;
}
