/*
 * A Task tagged "GetSafeDeviceName" that passes a Context in its request and gets a deviceName
 * string back through its response.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class GetSafeDeviceNameOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
	public GetSafeDeviceNameRequest  request  = new GetSafeDeviceNameRequest();
	public GetSafeDeviceNameResponse response = new GetSafeDeviceNameResponse();
    public GetSafeDeviceNameOperation()
    {
        id = "GetSafeDeviceName";
        cancelled = isPersistent;
    }
}
