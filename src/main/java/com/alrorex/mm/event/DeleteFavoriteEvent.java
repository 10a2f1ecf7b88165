/*
 * Task subclass tagged "DeleteFavorite" that pairs a FavoriteIdHolder, whose id starts at 0, with
 * a FavoriteDeleteFlag that starts false.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class DeleteFavoriteEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public FavoriteIdHolder favoriteIdHolder = new FavoriteIdHolder();
    public FavoriteDeleteFlag deleteFlag = new FavoriteDeleteFlag();

    public DeleteFavoriteEvent() {
        this.id = "DeleteFavorite";
        this.cancelled = defaultSticky;
    }
}
