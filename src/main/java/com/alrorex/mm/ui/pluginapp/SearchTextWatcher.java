package com.alrorex.mm.ui.pluginapp;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher
{
  final ContactSearchUI contactSearchUI;

  SearchTextWatcher(ContactSearchUI paramContactSearchUI)
  {
    contactSearchUI = paramContactSearchUI;
  }

  @Override
  public final void afterTextChanged(Editable paramEditable)
  {
    // The clear button shows only while the field holds text; whitespace alone still counts, and
    // an empty field hides it.
    this.contactSearchUI.setClearButtonVisible(0 < paramEditable.length());
  }

  @Override
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  @Override
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }
}
