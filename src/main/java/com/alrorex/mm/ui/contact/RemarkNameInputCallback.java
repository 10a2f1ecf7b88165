/*
 * Input listener that turns the owner's save action on whenever the remark text is non-empty after
 * trimming.
 */
package com.alrorex.mm.ui.contact;

import com.alrorex.mm.ui.widget.InputChangeListener;

final class RemarkNameInputCallback
  implements InputChangeListener
{
  final ModRemarkNameUI owner;
  
  RemarkNameInputCallback(ModRemarkNameUI owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onInputChanged()
  {
    if (owner.remarkNameEdit.getText().toString().trim().length() > 0)
    {
      owner.setSaveEnabled(true);
      return;
    }
    // Blank or whitespace-only text disables saving, except in mode 0, where the current enabled
    // state is left unchanged.
    if (owner.mode != 0) {
      owner.setSaveEnabled(false);
    }
  }
}
