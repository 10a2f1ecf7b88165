/*
 * Event task with id "AppMsgInsert" carrying an AppMsgInsertData payload allocated in its field
 * initializer.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class AppMsgInsertEvent extends Task {
	public AppMsgInsertData data = new AppMsgInsertData();

	public AppMsgInsertEvent() {
		this.id = "AppMsgInsert";
		// A new event starts cancelled only if sDefaultEnabled was set to true before this
		// constructor runs.
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
