package com.alrorex.mm.ui.player;

import android.view.MenuItem;

final class FinishClickListener
implements MenuItem.OnMenuItemClickListener
{
  final MusicDetailUI activity;

  FinishClickListener(MusicDetailUI paramMusicDetailUI)
  {
    this.activity = paramMusicDetailUI;
  }

  /**
   * Closes the detail screen and marks the menu click as handled.
   */
  public final boolean onMenuItemClick(MenuItem paramMenuItem)
  {
    this.activity.finish();
    return true;
  }
}
