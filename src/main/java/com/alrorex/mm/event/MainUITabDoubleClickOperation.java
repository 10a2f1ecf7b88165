/*
 * A Task tagged "MainUITabDoubleClick" that declares no request or response; only the id and
 * cancelled flag are set.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class MainUITabDoubleClickOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
    public MainUITabDoubleClickOperation()
    {
        id = "MainUITabDoubleClick";
        cancelled = isPersistent;
    }
}
