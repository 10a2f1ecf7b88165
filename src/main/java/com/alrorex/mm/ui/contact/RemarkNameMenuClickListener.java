/*
 * Menu item listener that saves the owner's remark when the owner is in any mode from 0 to 4. It
 * returns true for every mode, including modes where nothing is saved.
 */
package com.alrorex.mm.ui.contact;

import android.view.MenuItem;

final class RemarkNameMenuClickListener
  implements MenuItem.OnMenuItemClickListener
{
  final ModRemarkNameUI owner;
  
  RemarkNameMenuClickListener(ModRemarkNameUI owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final boolean onMenuItemClick(MenuItem item)
  {
    switch (owner.mode)
    {
    case 0:
      owner.save();
      break;
    case 1:
      owner.save();
      break;
    case 2:
      owner.save();
      break;
    case 3:
      owner.save();
      // no break: mode 3 also runs the mode 4 handler
    case 4:
      owner.save();
      break;
    // Modes outside 0 to 4 skip saving but still report the click as handled.
    default:
      break;
    }
    return true;
  }
}
