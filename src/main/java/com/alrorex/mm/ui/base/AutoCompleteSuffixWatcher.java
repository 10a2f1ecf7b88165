package com.alrorex.mm.ui.base;

import android.text.Editable;
import android.text.TextWatcher;

final class AutoCompleteSuffixWatcher
  implements TextWatcher
{
  final MMAutoCompleteTextView autoCompleteView;
  private String suffix;

  public AutoCompleteSuffixWatcher(MMAutoCompleteTextView paramMMAutoCompleteTextView, String paramString)
  {
    this.autoCompleteView = paramMMAutoCompleteTextView;
    this.suffix = paramString;
  }

  /**
   * This only ever opens the drop-down and never closes it. It opens after any edit that leaves
   * the text ending with the suffix.
   */
  public final void afterTextChanged(Editable paramEditable)
  {
    if (paramEditable.toString().endsWith(this.suffix))
      this.autoCompleteView.showDropDown();
  }

  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }
}
