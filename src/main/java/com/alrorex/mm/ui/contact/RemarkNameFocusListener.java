/*
 * Focus listener that swaps the owner's input container background between a normal drawable and a
 * focused drawable. Losing focus restores the normal background, and gaining focus sets the
 * focused one, so the frame matches the field's focus state.
 */
package com.alrorex.mm.ui.contact;

import android.view.View;

import com.alrorex.mm.DrawableIds;

final class RemarkNameFocusListener
  implements View.OnFocusChangeListener
{
  final ModRemarkNameUI owner;
  
  RemarkNameFocusListener(ModRemarkNameUI owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onFocusChange(View view, boolean hasFocus)
  {
    if (!hasFocus)
    {
      owner.inputContainer.setBackgroundResource(DrawableIds.inputBackgroundNormal);
      return;
    }
    owner.inputContainer.setBackgroundResource(DrawableIds.inputBackgroundFocused);
  }
}
