/*
 * Result slot typed Object; the literal 0 autoboxes to an Integer zero by default.
 */
package com.alrorex.mm.event;

public final class GestureProtectResponse
{
	public Object data = 0;
}
