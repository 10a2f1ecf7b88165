/*
 * A Task tagged "LocationServer" that pairs a request built around a ChatMessage with a response
 * holding latitude and longitude strings.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class LocationServerOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
    public LocationServerRequest  request  = new LocationServerRequest();
    public LocationServerResponse response = new LocationServerResponse();
    public LocationServerOperation()
    {
        id = "LocationServer";
        cancelled = isPersistent;
    }
}
