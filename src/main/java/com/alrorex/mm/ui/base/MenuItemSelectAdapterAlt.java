/*
 * Passes a selection's position and item id to a MenuItemSelectCallback. A null callback makes
 * selections do nothing.
 */
package com.alrorex.mm.ui.base;

import android.view.MenuItem;

final class MenuItemSelectAdapterAlt
  implements MenuItemSelectListener
{
  final MenuItemSelectCallback callback;

  MenuItemSelectAdapterAlt(MenuItemSelectCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public final void onItemSelected(MenuItem item, int position)
  {
    if (this.callback != null)
      this.callback.onClick(position, item.getItemId());
  }
}
