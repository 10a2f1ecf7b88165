/*
 * Redirect result; ret holds 0 until a handler writes another value.
 */
package com.alrorex.mm.event;

public final class GetA8KeyRedirectResponse
{
	public int ret = 0;
}
