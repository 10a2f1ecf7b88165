/*
 * Request with one int, gameId, left at the Java default of zero.
 */
package com.alrorex.mm.event;

public final class QueryGameMessageRequest {
	public int gameId;
}
