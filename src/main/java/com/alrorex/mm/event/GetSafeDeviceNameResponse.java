/*
 * Output holding deviceName, which stays null until a handler sets it.
 */
package com.alrorex.mm.event;

public final class GetSafeDeviceNameResponse
{
	public String deviceName;
}
