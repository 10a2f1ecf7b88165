/*
 * A Task tagged "LBSVerifyStorageNotify" whose request names a username; cancelled copies
 * isPersistent when the instance is built.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final  class LBSVerifyStorageNotifyOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
    public LBSVerifyStorageNotifyRequest                  request  = new LBSVerifyStorageNotifyRequest();
    public LBSVerifyStorageNotifyOperation()
    {
        id = "LBSVerifyStorageNotify";
        cancelled = isPersistent;
    }
}
