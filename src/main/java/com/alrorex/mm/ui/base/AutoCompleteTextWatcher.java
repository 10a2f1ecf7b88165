/*
 * Refreshes the autocomplete view's input state on every text change; the before and after
 * callbacks do nothing.
 */
package com.alrorex.mm.ui.base;

import android.text.Editable;
import android.text.TextWatcher;

final class AutoCompleteTextWatcher
  implements TextWatcher
{
  final MMAutoCompleteTextView autoCompleteView;

  AutoCompleteTextWatcher(MMAutoCompleteTextView autoCompleteView)
  {
    this.autoCompleteView = autoCompleteView;
  }

  public final void afterTextChanged(Editable s)
  {
  }

  public final void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
  }

  public final void onTextChanged(CharSequence s, int start, int before, int count)
  {
    // Runs during the change, before the afterTextChanged callbacks.
    this.autoCompleteView.refreshInputState();
  }
}
