/*
 * A Task tagged "FMsgInfoQuery" that pairs a query request with a response; cancelled copies
 * isPersistent when the task is built.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class FMsgInfoQueryOperation extends Task
{
    public static boolean   isInited = false;
    public static boolean   isPersistent = false;
    public FMsgInfoQueryRequest  request  = new FMsgInfoQueryRequest();
    public FMsgInfoQueryResponse response = new FMsgInfoQueryResponse();

    public FMsgInfoQueryOperation()
    {
        id = "FMsgInfoQuery";
        cancelled = isPersistent;
    }
}
