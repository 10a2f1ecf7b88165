/*
 * A Task tagged "LbsroomLogic" that pairs a request of type, action and roomId with a response
 * carrying a success flag.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class LbsroomLogicOperation extends Task
{
    public static boolean   isInited = false;
    public static boolean   isPersistent = false;
    public LbsroomLogicRequest  request  = new LbsroomLogicRequest();
    public LbsroomLogicResponse response = new LbsroomLogicResponse();
    
    public LbsroomLogicOperation()
    {
        id = "LbsroomLogic";
        cancelled = isPersistent;
    }
}
