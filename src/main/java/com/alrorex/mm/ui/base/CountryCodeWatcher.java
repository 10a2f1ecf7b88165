/*
 * Keeps the country-code field beginning with a plus sign, trims it when it grows too long, and
 * passes the accepted text to the phone listener. Each setText here runs this watcher again on the
 * new text.
 */
package com.alrorex.mm.ui.base;

import android.text.Editable;
import android.text.TextWatcher;

import com.alrorex.mm.sdk.platformtools.StringUtil;

final class CountryCodeWatcher
  implements TextWatcher
{
  final MMFormMobileInputView view;

  CountryCodeWatcher(MMFormMobileInputView paramMMFormMobileInputView)
  {
    this.view = paramMMFormMobileInputView;
  }

  public final void afterTextChanged(Editable paramEditable)
  {
    String str = this.view.countryCodeEditText.getText().toString();
    if (StringUtil.isNullOrEmpty(str))
    {
      // An empty field becomes a lone "+" with the cursor after it.
      this.view.countryCodeEditText.setText("+");
      this.view.countryCodeEditText.setSelection(this.view.countryCodeEditText.getText().toString().length());
      return;
    }
    else if (!str.contains("+"))
    {
      // Text without a plus gets one in front, for example "86" becomes "+86".
      str = "+" + str;
      this.view.countryCodeEditText.setText(str);
      this.view.countryCodeEditText.setSelection(this.view.countryCodeEditText.getText().toString().length());
      return;
    }
    else if (str.length() > 1)
    {
      String str1 = str.substring(1);
      // More than four characters after the first are cut to four, for example "+12345" becomes
      // "1234"; that re-enters this watcher, which adds the plus.
      if (str1.length() > 4)
      {
        this.view.countryCodeEditText.setText(str1.substring(0, 4));
        return;
      }
    }
    // Reached only when no rewrite happened; the listener gets the text with its plus.
    if (this.view.phoneTextChangeListener != null)
      this.view.phoneTextChangeListener.onPhoneTextChanged(str);
  }

  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }
}
