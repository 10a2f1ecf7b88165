package com.alrorex.mm.ui.contact;

import android.view.MenuItem;

final class FinishMenuClickListener
  implements MenuItem.OnMenuItemClickListener
{
  final ModRemarkNameUI owner;
  
  FinishMenuClickListener(ModRemarkNameUI paramModRemarkNameUI)
  {
    owner = paramModRemarkNameUI;
  }
  
  @Override
  public final boolean onMenuItemClick(MenuItem paramMenuItem)
  {
    // Closes the screen without saving; returning true marks the click as handled.
    owner.finish();
    return true;
  }
}
