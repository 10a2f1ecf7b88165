/*
 * A Task tagged "FailMsgActiveChange" with only a request and no response; the constructor sets
 * cancelled from isPersistent.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class FailMsgActiveChangeOperation extends Task
{
    public static boolean   isInited = false;
    public static boolean   isPersistent = false;    
    public FailMsgActiveChangeRequest request = new FailMsgActiveChangeRequest();
    
    public FailMsgActiveChangeOperation()
    {
        id = "FailMsgActiveChange";
        cancelled = isPersistent;
    }
}
