/*
 * Menu item listener that finishes the owning remark-name screen and returns true, marking the
 * click as handled.
 */
package com.alrorex.mm.ui.contact;

import android.view.MenuItem;

final class FinishMenuClickListener
  implements MenuItem.OnMenuItemClickListener
{
  final ModRemarkNameUI owner;
  
  FinishMenuClickListener(ModRemarkNameUI owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final boolean onMenuItemClick(MenuItem item)
  {
    owner.finish();
    return true;
  }
}
