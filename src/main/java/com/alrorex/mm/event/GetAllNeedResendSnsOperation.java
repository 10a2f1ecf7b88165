/*
 * A Task tagged "GetAllNeedResendSns" with no request, whose response has a raw ArrayList slot
 * that is null until set.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class GetAllNeedResendSnsOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
    public GetAllNeedResendSnsResponse response = new GetAllNeedResendSnsResponse();
    public GetAllNeedResendSnsOperation()
    {
        id = "GetAllNeedResendSns";
        cancelled = isPersistent;
    }
}
