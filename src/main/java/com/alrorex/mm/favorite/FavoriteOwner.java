package com.alrorex.mm.favorite;

import android.app.Activity;

import com.alrorex.mm.storage.BottleHelper;

/**
 * Whoever keeps favourites: saves the given item.
 */
public interface FavoriteOwner {
    void saveFavorite(Activity activity, BottleHelper favoriteInfo, boolean flag);
}
