/*
 * A Task tagged "GetSnsResume" with no request, whose response carries one isResume flag that
 * starts false.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class GetSnsResumeOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
    public GetSnsResumeResponse response = new GetSnsResumeResponse();
    public GetSnsResumeOperation()
    {
        id = "GetSnsResume";
        cancelled = isPersistent;
    }
}
