/*
 * A Task tagged "MMSwitchBackgroundPush" whose request carries one int type; cancelled copies
 * isPersistent when the task is created.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class MMSwitchBackgroundPushOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
    public MMSwitchBackgroundPushRequest request = new MMSwitchBackgroundPushRequest();
    public MMSwitchBackgroundPushOperation()
    {
        id = "MMSwitchBackgroundPush";
        cancelled = isPersistent;
    }
}
