/*
 * Re-evaluates the edit text's clear icon on each text change; the before and after callbacks are
 * empty.
 */
package com.alrorex.mm.ui.base;

import android.text.Editable;
import android.text.TextWatcher;

final class ClearTextWatcher
  implements TextWatcher
{
  final MMClearEditText clearEditText;

  ClearTextWatcher(MMClearEditText clearEditText)
  {
    this.clearEditText = clearEditText;
  }

  public final void afterTextChanged(Editable s)
  {
  }

  public final void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
  }

  public final void onTextChanged(CharSequence s, int start, int before, int count)
  {
    this.clearEditText.updateClearIcon();
  }
}
