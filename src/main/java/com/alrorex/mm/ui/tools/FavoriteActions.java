/*
 * Passes a save-to-favourites request straight to the item's owner, with the activity, the
 * favourite data and the flag unchanged. The class holds no state, and its private constructor
 * prevents instances.
 */
package com.alrorex.mm.ui.tools;

import android.app.Activity;

import com.alrorex.mm.favorite.FavoriteOwner;
import com.alrorex.mm.storage.BottleHelper;

/**
 * Keeps an item in favourites through its owner.
 */
final class FavoriteActions {
    private FavoriteActions() {
    }

    static void saveFavorite(FavoriteOwner owner, Activity activity, BottleHelper favoriteInfo, boolean flag) {
        owner.saveFavorite(activity, favoriteInfo, flag);
    }
}
