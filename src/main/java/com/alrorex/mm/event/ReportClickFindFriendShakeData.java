/*
 * Payload with one int, clickCount, which starts at 1 rather than zero.
 */
package com.alrorex.mm.event;

public final class ReportClickFindFriendShakeData {
	public int clickCount = 1;
}
