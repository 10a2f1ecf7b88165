package com.alrorex.mm.ui.base;

import android.text.Editable;
import android.text.TextWatcher;

final class ClearTextWatcher
  implements TextWatcher
{
  final MMClearEditText clearEditText;

  ClearTextWatcher(MMClearEditText paramMMClearEditText)
  {
    this.clearEditText = paramMMClearEditText;
  }

  public final void afterTextChanged(Editable paramEditable)
  {
  }

  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  /**
   * Every change, including the empty text set by the clear icon, asks the owner to update its
   * clear icon.
   */
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    this.clearEditText.updateClearIcon();
  }
}
