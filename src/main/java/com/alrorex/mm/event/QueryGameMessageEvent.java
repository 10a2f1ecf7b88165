/*
 * Event task with id "QueryGameMessage" pairing a request that holds a gameId with a response that
 * holds a count, an icon and its size.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class QueryGameMessageEvent extends Task {
	public QueryGameMessageRequest request = new QueryGameMessageRequest();
	public QueryGameMessageResponse response = new QueryGameMessageResponse();

	public QueryGameMessageEvent() {
		this.id = "QueryGameMessage";
		// Copies the shared static default at construction.
		this.cancelled = sDefaultEnabled;
	}
	public static boolean sTraceEnabled = false, sDefaultEnabled = false;
}
