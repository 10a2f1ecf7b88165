/*
 * Finishes the owning MusicDetailUI when its back menu item is tapped, returning true so the click
 * counts as handled.
 */
package com.alrorex.mm.ui.player;

import android.view.MenuItem;

final class FinishClickListener
implements MenuItem.OnMenuItemClickListener
{
  final MusicDetailUI activity;

  FinishClickListener(MusicDetailUI activity)
  {
    this.activity = activity;
  }

  public final boolean onMenuItemClick(MenuItem item)
  {
    this.activity.finish();
    return true;
  }
}
