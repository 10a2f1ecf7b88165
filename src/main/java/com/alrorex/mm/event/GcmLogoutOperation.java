/*
 * A Task tagged "GcmLogout" that declares no request or response; construction only sets its id
 * and copies isPersistent into cancelled.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class GcmLogoutOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
    public GcmLogoutOperation()
    {
        id = "GcmLogout";
        cancelled = isPersistent;
    }
}
