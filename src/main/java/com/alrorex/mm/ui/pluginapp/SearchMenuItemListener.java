/*
 * Menu item handler that starts a search on click, with no check for empty input.
 */
package com.alrorex.mm.ui.pluginapp;

import android.view.MenuItem;

final class SearchMenuItemListener
  implements MenuItem.OnMenuItemClickListener
{
  final ContactSearchUI contactSearchUI;

  SearchMenuItemListener(ContactSearchUI contactSearchUI)
  {
    this.contactSearchUI = contactSearchUI;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item)
  {
    this.contactSearchUI.doSearch();
    // Returns false, so the click is not marked consumed.
    return false;
  }
}
