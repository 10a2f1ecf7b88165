/*
 * A Task tagged "GetStaticMap" with a request describing the map image and views involved, and an
 * empty response type.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class GetStaticMapOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
    public GetStaticMapRequest  request  = new GetStaticMapRequest();
    public GetStaticMapResponse response = new GetStaticMapResponse();

    public GetStaticMapOperation()
    {
        id = "GetStaticMap";
        cancelled = isPersistent;
    }
}
