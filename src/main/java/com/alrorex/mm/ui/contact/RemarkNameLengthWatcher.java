package com.alrorex.mm.ui.contact;

import android.text.Editable;
import android.text.TextWatcher;

final class RemarkNameLengthWatcher
  implements TextWatcher
{
  final ModRemarkNameUI owner;
  /**
   * Starts at 200 until the first edit recomputes it.
   */
  private int remaining = ModRemarkNameUI.MAX_LENGTH;
  
  private RemarkNameLengthWatcher(ModRemarkNameUI paramModRemarkNameUI)
  {
    owner = paramModRemarkNameUI;
  }
  
  RemarkNameLengthWatcher(ModRemarkNameUI paramModRemarkNameUI, byte paramByte)
  {
    this(paramModRemarkNameUI);
  }
  
  @Override
  public final void afterTextChanged(Editable paramEditable)
  {
    remaining = ModRemarkNameUI.charsLeft(owner, paramEditable);
    // A negative count, from text past the limit, is shown as 0.
    if (remaining < 0) {
      remaining = 0;
    }
    // The counter view may be null; the owner update below still runs either way.
    if (owner.lengthCounterView != null) {
      owner.lengthCounterView.setText("" + remaining);
    }
    ModRemarkNameUI.onRemarkChanged(owner);
  }
  
  @Override
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  @Override
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
}
