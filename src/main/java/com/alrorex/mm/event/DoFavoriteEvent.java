/*
 * Task subclass tagged "DoFavorite" that carries a FavoriteRequest and a FavoriteResult whose ret
 * starts at 0.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class DoFavoriteEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public FavoriteRequest favoriteRequest = new FavoriteRequest();
    public FavoriteResult favoriteResult = new FavoriteResult();

    public DoFavoriteEvent() {
        this.id = "DoFavorite";
        this.cancelled = defaultSticky;
    }
}
