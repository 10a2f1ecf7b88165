/*
 * A Task tagged "GetSafeDeviceType" with no request, whose response carries a deviceType string.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class GetSafeDeviceTypeOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
	public GetSafeDeviceTypeResponse response = new GetSafeDeviceTypeResponse();
    public GetSafeDeviceTypeOperation()
    {
        id = "GetSafeDeviceType";
        cancelled = isPersistent;
    }
}
