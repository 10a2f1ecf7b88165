/*
 * Result slot for deviceType, a String that defaults to null.
 */
package com.alrorex.mm.event;

public final class GetSafeDeviceTypeResponse
{
	public String deviceType;
}
