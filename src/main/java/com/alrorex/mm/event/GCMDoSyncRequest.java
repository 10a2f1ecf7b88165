/*
 * Sync payload with one int type that starts at 15 unless a sender changes it.
 */
package com.alrorex.mm.event;

public final class GCMDoSyncRequest
{
	public int type = 15;
}
