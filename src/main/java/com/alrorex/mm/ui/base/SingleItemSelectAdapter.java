package com.alrorex.mm.ui.base;

import android.view.MenuItem;

/**
 * Reports only the item id, which equals the option's index, footer included.
 */
final class SingleItemSelectAdapter
  implements MenuItemSelectListener
{
  final ItemClickCallback callback;

  SingleItemSelectAdapter(ItemClickCallback paramItemClickCallback)
  {
    this.callback = paramItemClickCallback;
  }

  @Override
  public final void onItemSelected(MenuItem paramMenuItem, int paramInt)
  {
    if (this.callback != null)
      this.callback.onClick(paramMenuItem.getItemId());
  }
}
