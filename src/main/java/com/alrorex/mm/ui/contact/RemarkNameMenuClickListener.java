package com.alrorex.mm.ui.contact;

import android.view.MenuItem;

/**
 * Runs the save routine for the current mode of the owning screen.
 */
final class RemarkNameMenuClickListener
  implements MenuItem.OnMenuItemClickListener
{
  final ModRemarkNameUI owner;
  
  RemarkNameMenuClickListener(ModRemarkNameUI paramModRemarkNameUI)
  {
    owner = paramModRemarkNameUI;
  }
  
  @Override
  public final boolean onMenuItemClick(MenuItem paramMenuItem)
  {
    // Unknown modes do nothing, and the click is always reported as handled.
    switch (owner.mode)
    {
    case 0:
      ModRemarkNameUI.access$900(owner);
      break;
    case 1:
      ModRemarkNameUI.access$1000(owner);
      break;
    case 2:
      ModRemarkNameUI.access$1100(owner);
      break;
    case 3:
      ModRemarkNameUI.access$1200(owner);
      // no break: mode 3 also runs the mode 4 handler
    case 4:
      ModRemarkNameUI.access$1300(owner);
      break;
    default:
      break;
    }
    return true;
  }
}
