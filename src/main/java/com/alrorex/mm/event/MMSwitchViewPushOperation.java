/*
 * A Task tagged "MMSwitchViewPush" whose payload field is named pushData and holds a
 * MMSwitchViewPushRequest.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class MMSwitchViewPushOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
    public MMSwitchViewPushRequest pushData = new MMSwitchViewPushRequest();
    public MMSwitchViewPushOperation()
    {
        id = "MMSwitchViewPush";
        cancelled = isPersistent;
    }
}
