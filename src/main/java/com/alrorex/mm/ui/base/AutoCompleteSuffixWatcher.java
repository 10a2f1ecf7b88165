/*
 * Opens the autocomplete drop-down whenever the edited text ends with the given suffix.
 */
package com.alrorex.mm.ui.base;

import android.text.Editable;
import android.text.TextWatcher;

final class AutoCompleteSuffixWatcher
  implements TextWatcher
{
  final MMAutoCompleteTextView autoCompleteView;
  private String suffix;

  public AutoCompleteSuffixWatcher(MMAutoCompleteTextView autoCompleteView, String suffix)
  {
    this.autoCompleteView = autoCompleteView;
    this.suffix = suffix;
  }

  public final void afterTextChanged(Editable s)
  {
    // This check runs after every edit, so any change that leaves the suffix at the end opens the
    // list again.
    if (s.toString().endsWith(this.suffix))
      this.autoCompleteView.showDropDown();
  }

  public final void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
  }

  public final void onTextChanged(CharSequence s, int start, int before, int count)
  {
  }
}
