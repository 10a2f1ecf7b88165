/*
 * When the menu item is tapped, opens a one-item choice dialog offering to add the current track
 * to favorites. The selection is routed to a FavoriteDialogCallback bound to this listener, and
 * true is returned to consume the click.
 */
package com.alrorex.mm.ui.player;

import android.view.MenuItem;

import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.ui.base.AlertDialogs;

final class FavoriteMenuListener
implements MenuItem.OnMenuItemClickListener
{
  final MusicDetailUI activity;

  FavoriteMenuListener(MusicDetailUI activity)
  {
    this.activity = activity;
  }

  public final boolean onMenuItemClick(MenuItem item)
  {
    AlertDialogs.showChoiceDialogFooterEx(this.activity.getActivityContext(), "", new String[] { this.activity.getString(ResourceIds3.music_detail_add_favorite) }, "", false, new FavoriteDialogCallback(this));
    return true;
  }
}
