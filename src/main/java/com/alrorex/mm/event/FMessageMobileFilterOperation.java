/*
 * A Task tagged "FMessageMobileFilter" that pairs a request the caller fills in with a response
 * object a handler can update.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class FMessageMobileFilterOperation extends Task
{
    public static boolean   isInited = false;
    public static boolean   isPersistent = false;    
    public FMessageMobileFilterRequest  request  = new FMessageMobileFilterRequest();
    public FMessageMobileFilterResponse response = new FMessageMobileFilterResponse();
    
    public FMessageMobileFilterOperation()
    {
        id = "FMessageMobileFilter";
        // cancelled takes the value isPersistent has at construction time, so later changes to
        // that static flag leave this task's cancelled as it was.
        cancelled = isPersistent;
    }
}
