/*
 * A Task tagged "GestureProtect" that pairs a request of an Activity and a mode with a response
 * holding an untyped Object result.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class GestureProtectOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
	public GestureProtectRequest  request  = new GestureProtectRequest();
	public GestureProtectResponse response = new GestureProtectResponse();
    public GestureProtectOperation()
    {
        id = "GestureProtect";
        cancelled = isPersistent;
    }
}
