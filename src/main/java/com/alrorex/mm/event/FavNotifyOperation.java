/*
 * A Task tagged "FavNotify" carrying a byte-array request; unlike most sibling tasks, its static
 * isInited starts true.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class FavNotifyOperation extends Task
{
    public static boolean   isInited = true;
    public static boolean   isPersistent = false;
    public FavNotifyRequest request = new FavNotifyRequest();
    public FavNotifyOperation()
    {
        id = "FavNotify";
        cancelled = isPersistent;
    }
}
