/*
 * Raw byte payload for FavNotifyOperation; data is null until a sender assigns it.
 */
package com.alrorex.mm.event;

public final class FavNotifyRequest
{
	public byte[] data;
}
