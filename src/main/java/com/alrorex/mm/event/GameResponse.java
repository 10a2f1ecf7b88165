/*
 * Game result; isSuccess stays false unless a handler sets it.
 */
package com.alrorex.mm.event;

public final class GameResponse
{
	public boolean isSuccess = false;
}
