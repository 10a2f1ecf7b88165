package com.alrorex.mm.ui.base;

import android.view.MenuItem;

/**
 * Reports only the item id, which equals the option's index, footer included.
 */
final class SingleItemSelectAdapterAlt
  implements MenuItemSelectListener
{
  final ItemClickCallback callback;

  SingleItemSelectAdapterAlt(ItemClickCallback paramItemClickCallback)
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
