/*
 * A Task tagged "MStorageNotify" whose request wraps another Task, so one task can carry a second
 * one.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final  class MStorageNotifyOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
    public MStorageNotifyRequest  request  = new MStorageNotifyRequest();
    public MStorageNotifyOperation()
    {
        id = "MStorageNotify";
        cancelled = isPersistent;
    }
}
