/*
 * A Task tagged "NeedVerifyQQ" that uses an ActivityRunnableHolder as its request and a
 * BooleanFlagHolder as its response; its static isInited starts true.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class NeedVerifyQQOperation extends Task
{
    public ActivityRunnableHolder        request  = new ActivityRunnableHolder();
    public BooleanFlagHolder             response = new BooleanFlagHolder();
    public static boolean   isInited = true;
	public static boolean   isPersistent = false;
    public NeedVerifyQQOperation()
    {
        id = "NeedVerifyQQ";
        cancelled = isPersistent;
    }
}
