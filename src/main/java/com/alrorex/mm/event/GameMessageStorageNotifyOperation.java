/*
 * A Task tagged "GameMessageStorageNotify" whose request names a username; cancelled copies
 * isPersistent when the instance is created.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class GameMessageStorageNotifyOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
	public GameMessageStorageNotifyRequest  request  = new GameMessageStorageNotifyRequest();
    public GameMessageStorageNotifyOperation()
    {
        id = "GameMessageStorageNotify";
        cancelled = isPersistent;
    }
}
