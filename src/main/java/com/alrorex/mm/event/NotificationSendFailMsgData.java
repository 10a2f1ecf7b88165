/*
 * Payload with one int, type, left at the Java default of zero.
 */
package com.alrorex.mm.event;

public final class NotificationSendFailMsgData {
	public int type;
}
