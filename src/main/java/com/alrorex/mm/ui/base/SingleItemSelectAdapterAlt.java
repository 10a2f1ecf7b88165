/*
 * Hands the selected item's id, not its position, to an ItemClickCallback, and does nothing when
 * the callback is null.
 */
package com.alrorex.mm.ui.base;

import android.view.MenuItem;

final class SingleItemSelectAdapterAlt
  implements MenuItemSelectListener
{
  final ItemClickCallback callback;

  SingleItemSelectAdapterAlt(ItemClickCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public final void onItemSelected(MenuItem item, int position)
  {
    if (this.callback != null)
      this.callback.onClick(item.getItemId());
  }
}
