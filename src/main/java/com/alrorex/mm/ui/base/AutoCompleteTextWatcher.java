package com.alrorex.mm.ui.base;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Every edit, whatever its range or length, makes the owning view refresh its input state. The
 * before and after callbacks do nothing.
 */
final class AutoCompleteTextWatcher
  implements TextWatcher
{
  final MMAutoCompleteTextView autoCompleteView;

  AutoCompleteTextWatcher(MMAutoCompleteTextView paramMMAutoCompleteTextView)
  {
    this.autoCompleteView = paramMMAutoCompleteTextView;
  }

  public final void afterTextChanged(Editable paramEditable)
  {
  }

  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    this.autoCompleteView.refreshInputState();
  }
}
