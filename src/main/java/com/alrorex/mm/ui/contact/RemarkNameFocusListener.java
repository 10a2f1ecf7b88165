package com.alrorex.mm.ui.contact;

import android.view.View;

import com.alrorex.mm.DrawableIds;

final class RemarkNameFocusListener
  implements View.OnFocusChangeListener
{
  final ModRemarkNameUI owner;
  
  RemarkNameFocusListener(ModRemarkNameUI paramModRemarkNameUI)
  {
    owner = paramModRemarkNameUI;
  }
  
  @Override
  public final void onFocusChange(View paramView, boolean paramBoolean)
  {
    // Switches the container background between the normal and focused drawables, so the whole
    // input area shows edit focus.
    if (!paramBoolean)
    {
      owner.inputContainer.setBackgroundResource(DrawableIds.inputBackgroundNormal);
      return;
    }
    owner.inputContainer.setBackgroundResource(DrawableIds.inputBackgroundFocused);
  }
}
