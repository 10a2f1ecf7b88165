/*
 * Event task with id "NotificationSendFailMsgFinish" whose payload holds only an int, type.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class NotificationSendFailMsgFinishEvent extends Task {
	public NotificationSendFailMsgData data = new NotificationSendFailMsgData();

	public NotificationSendFailMsgFinishEvent() {
		this.id = "NotificationSendFailMsgFinish";
		// Takes the static default at construction; changing sDefaultEnabled later does not alter
		// this instance.
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
