/*
 * Menu item handler that clears the search state before finishing the search screen, and returns
 * true to mark the click consumed.
 */
package com.alrorex.mm.ui.pluginapp;

import android.view.MenuItem;

final class FinishMenuItemListener
  implements MenuItem.OnMenuItemClickListener
{
  final ContactSearchUI contactSearchUI;

  FinishMenuItemListener(ContactSearchUI contactSearchUI)
  {
    this.contactSearchUI = contactSearchUI;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item)
  {
    contactSearchUI.clearSearchState();
    contactSearchUI.finish();
    return true;
  }
}
