/*
 * Game input: type defaults to 0, and data holds a byte array or null.
 */
package com.alrorex.mm.event;

public final class GameRequest
{
	public int type = 0;
	public byte[] data;
}
