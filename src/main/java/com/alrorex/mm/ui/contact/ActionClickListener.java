/*
 * Click listener that clears the remark on its owning remark-name screen by passing the owner to a
 * static helper on that class.
 */
package com.alrorex.mm.ui.contact;

import android.view.View;

final class ActionClickListener
  implements View.OnClickListener
{
  final ModRemarkNameUI owner;
  
  private ActionClickListener(ModRemarkNameUI owner)
  {
    this.owner = owner;
  }
  
  ActionClickListener(ModRemarkNameUI owner, byte unused)
  {
    this(owner);
  }
  
  @Override
  public final void onClick(View view)
  {
    ModRemarkNameUI.clearRemark(owner);
  }
}
