/*
 * Watches the search field and shows the clear button only while it holds text.
 */
package com.alrorex.mm.ui.pluginapp;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher
{
  final ContactSearchUI contactSearchUI;

  SearchTextWatcher(ContactSearchUI contactSearchUI)
  {
    this.contactSearchUI = contactSearchUI;
  }

  @Override
  public final void afterTextChanged(Editable s)
  {
    // After each change, length 0 hides the button and any character, even a space, shows it.
    this.contactSearchUI.setClearButtonVisible(0 < s.length());
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count)
  {
  }
}
