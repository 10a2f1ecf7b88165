/*
 * A Task tagged "Logout" with no request, whose response reports status and errCode, both starting
 * at 0.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class LogoutOperation extends Task
{
    public static boolean   isInited = false;
    public static boolean   isPersistent = false;
    public LogoutResponse response = new LogoutResponse();
    public LogoutOperation()
    {
        id = "Logout";
        cancelled = isPersistent;
    }
}
