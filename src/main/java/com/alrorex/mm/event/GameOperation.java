/*
 * A Task tagged "GameOperation" that pairs a typed byte-array request with a response carrying a
 * success flag.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class GameOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
	public GameRequest  request  = new GameRequest();
	public GameResponse response = new GameResponse();
    public GameOperation()
    {
        id = "GameOperation";
        cancelled = isPersistent;
    }
}
