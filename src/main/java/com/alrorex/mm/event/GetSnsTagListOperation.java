/*
 * A Task tagged "GetSnsTagList" with neither request nor response; construction sets only id and
 * cancelled.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class GetSnsTagListOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
    public GetSnsTagListOperation()
    {
        id = "GetSnsTagList";
        cancelled = isPersistent;
    }
}
