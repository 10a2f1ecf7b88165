/*
 * A Task tagged "GetA8KeyRedirect" that pairs a request of Context, username, scene and url with a
 * response whose ret starts at 0.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class GetA8KeyRedirectOperation extends Task
{
    public GetA8KeyRedirectRequest                request  = new GetA8KeyRedirectRequest();
    public GetA8KeyRedirectResponse               response = new GetA8KeyRedirectResponse();
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
    public GetA8KeyRedirectOperation()
    {
        id = "GetA8KeyRedirect";
        cancelled = isPersistent;
    }
}
