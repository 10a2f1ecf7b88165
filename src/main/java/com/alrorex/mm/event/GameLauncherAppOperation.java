/*
 * A Task tagged "GameLauncherApp" carrying a request with an app id, a message action, a message
 * extension and a Context; it has no response.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class GameLauncherAppOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
	public GameLauncherAppRequest  request  = new GameLauncherAppRequest();
    public GameLauncherAppOperation()
    {
        id = "GameLauncherApp";
        cancelled = isPersistent;
    }
}
