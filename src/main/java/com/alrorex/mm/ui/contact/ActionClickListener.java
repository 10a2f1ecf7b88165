package com.alrorex.mm.ui.contact;

import android.view.View;

final class ActionClickListener
  implements View.OnClickListener
{
  final ModRemarkNameUI owner;
  
  private ActionClickListener(ModRemarkNameUI paramModRemarkNameUI)
  {
    owner = paramModRemarkNameUI;
  }
  
  /**
   * The byte parameter is ignored; this only forwards to the private constructor.
   */
  ActionClickListener(ModRemarkNameUI paramModRemarkNameUI, byte paramByte)
  {
    this(paramModRemarkNameUI);
  }
  
  @Override
  public final void onClick(View paramView)
  {
    ModRemarkNameUI.clearRemark(owner);
  }
}
