/*
 * Dialog click handler that forwards its stored owner, activity, favorite info and flag to
 * FavoriteActions.saveFavorite. The which argument is ignored, so every button this listener is
 * attached to triggers the same save.
 */
package com.alrorex.mm.ui.tools;

import android.app.Activity;
import android.content.DialogInterface;

import com.alrorex.mm.favorite.FavoriteOwner;
import com.alrorex.mm.storage.BottleHelper;

final class SaveFavoriteClickListener implements DialogInterface.OnClickListener {
    final Activity activity;
    final boolean flag;
    final BottleHelper favoriteInfo;
    final FavoriteOwner owner;

    SaveFavoriteClickListener(FavoriteOwner owner2, Activity activity2, BottleHelper favoriteInfo2, boolean flag2) {
        this.owner = owner2;
        this.activity = activity2;
        this.favoriteInfo = favoriteInfo2;
        this.flag = flag2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        FavoriteActions.saveFavorite(this.owner, this.activity, this.favoriteInfo, this.flag);
    }
}
