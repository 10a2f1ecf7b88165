/*
 * A Task tagged "GetCardCount" whose response class is empty, so the task itself carries no count
 * value.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class GetCardCountOperation extends Task {
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
	public GetCardCountResponse  response = new GetCardCountResponse();

    public GetCardCountOperation()
    {
        id = "GetCardCount";
        cancelled = isPersistent;
    }
}
