/*
 * A Task tagged "FetchStreetViewUrl" whose request holds a ChatMessage and whose response class
 * declares no fields, so no result travels back through it.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class FetchStreetViewUrlOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
    public FetchStreetViewUrlRequest  request  = new FetchStreetViewUrlRequest();
    public FetchStreetViewUrlResponse response = new FetchStreetViewUrlResponse();

    public FetchStreetViewUrlOperation()
    {
        id = "FetchStreetViewUrl";
        cancelled = isPersistent;
    }
}
