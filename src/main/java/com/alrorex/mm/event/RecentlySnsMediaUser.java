/*
 * Payload with one String, username, which is null until set.
 */
package com.alrorex.mm.event;

public final class RecentlySnsMediaUser {
	public String username;
}
