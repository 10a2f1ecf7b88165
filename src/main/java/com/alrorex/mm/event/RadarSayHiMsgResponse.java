/*
 * Response with one boolean, success, starting false.
 */
package com.alrorex.mm.event;

public final class RadarSayHiMsgResponse {
	public boolean success = false;
}
