package com.alrorex.mm.ui.pluginapp;

import android.view.MenuItem;

final class FinishMenuItemListener
  implements MenuItem.OnMenuItemClickListener
{
  final ContactSearchUI contactSearchUI;

  FinishMenuItemListener(ContactSearchUI paramContactSearchUI)
  {
    contactSearchUI = paramContactSearchUI;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem paramMenuItem)
  {
    // Search state is cleared before finishing; returning true consumes the click.
    contactSearchUI.clearSearchState();
    contactSearchUI.finish();
    return true;
  }
}
