package com.alrorex.mm.ui.pluginapp;

import android.view.MenuItem;

final class SearchMenuItemListener
  implements MenuItem.OnMenuItemClickListener
{
  final ContactSearchUI contactSearchUI;

  SearchMenuItemListener(ContactSearchUI paramContactSearchUI)
  {
    contactSearchUI = paramContactSearchUI;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem paramMenuItem)
  {
    this.contactSearchUI.doSearch();
    // Returning false lets normal menu handling continue after the search.
    return false;
  }
}
