/*
 * A Task tagged "GetJDUrl" with no request, whose response carries one url string that is null by
 * default.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class GetJDUrlOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
    public GetJDUrlResponse response = new GetJDUrlResponse();
    public GetJDUrlOperation()
    {
        id = "GetJDUrl";
        cancelled = isPersistent;
    }
}
