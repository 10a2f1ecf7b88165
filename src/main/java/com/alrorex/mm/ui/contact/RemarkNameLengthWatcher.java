/*
 * Text watcher that, after each edit, asks the owner how many characters remain and shows that
 * count in the counter view when one exists. It then notifies the owner that the remark changed.
 * The before-change and during-change hooks do nothing.
 */
package com.alrorex.mm.ui.contact;

import android.text.Editable;
import android.text.TextWatcher;

final class RemarkNameLengthWatcher
  implements TextWatcher
{
  final ModRemarkNameUI owner;
  /**
   * Starts at the owner's maximum length until the first edit.
   */
  private int remaining = ModRemarkNameUI.MAX_LENGTH;
  
  private RemarkNameLengthWatcher(ModRemarkNameUI owner)
  {
    this.owner = owner;
  }
  
  RemarkNameLengthWatcher(ModRemarkNameUI owner, byte unused)
  {
    this(owner);
  }
  
  @Override
  public final void afterTextChanged(Editable s)
  {
    remaining = ModRemarkNameUI.charsLeft(owner, s);
    // Clamped so the counter never shows a negative number: a result of -3 is displayed as 0.
    if (remaining < 0) {
      remaining = 0;
    }
    if (owner.lengthCounterView != null) {
      owner.lengthCounterView.setText("" + remaining);
    }
    ModRemarkNameUI.onRemarkChanged(owner);
  }
  
  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  
  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
