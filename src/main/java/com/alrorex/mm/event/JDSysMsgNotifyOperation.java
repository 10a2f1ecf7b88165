/*
 * A Task tagged "JDSysMsgNotify" that declares no request or response; construction sets only id
 * and cancelled.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class JDSysMsgNotifyOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
    public JDSysMsgNotifyOperation()
    {
        id = "JDSysMsgNotify";
        cancelled = isPersistent;
    }
}
