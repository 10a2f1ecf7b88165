/*
 * A Task tagged "FavoriteOperation" that pairs a FavoriteRequest2 with a FavoriteResponse; either
 * constructor sets id and copies isPersistent into cancelled.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class FavoriteOperation extends Task
{
    public static boolean   isInited = false;
    public static boolean   isPersistent = false;
    public FavoriteRequest2  request  = new FavoriteRequest2();
    public FavoriteResponse response  = new FavoriteResponse();

    /**
     * Also stores the given Runnable in the inherited callback field; the no-argument constructor
     * leaves that field untouched.
     */
    public FavoriteOperation(Runnable callback)
    {
        id = "FavoriteOperation";
        cancelled = isPersistent;
        this.callback = callback;
    }

    public FavoriteOperation()
    {
        id = "FavoriteOperation";
        cancelled = isPersistent;
    }
}
