/*
 * A Task tagged "FavoriteSubCoreInit" that declares no request or response; construction sets only
 * its id and cancelled flag.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class FavoriteSubCoreInitOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
    public FavoriteSubCoreInitOperation()
    {
        id = "FavoriteSubCoreInit";
        cancelled = isPersistent;
    }
}
