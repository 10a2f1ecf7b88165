package com.alrorex.mm.ui.base;

import android.text.Editable;
import android.text.TextWatcher;

import com.alrorex.mm.sdk.platformtools.PhoneNumberFormatter;

final class PhoneNumberFormatWatcher
  implements TextWatcher
{
  private PhoneNumberFormatter phoneFormatter;
  final MMFormMobileInputView view;

  PhoneNumberFormatWatcher(MMFormMobileInputView paramMMFormMobileInputView)
  {
    this.view = paramMMFormMobileInputView;
    this.phoneFormatter = new PhoneNumberFormatter();
  }

  public final void afterTextChanged(Editable paramEditable)
  {
    // The cursor is read before setText, which moves it.
    int k = this.view.mobileEditText.getSelectionEnd();
    String str = this.view.mobileEditText.getText().toString();
    String str2 = this.view.mobileEditText.getText().toString().substring(0, k);
    // setText below runs this watcher again. Text equal to formattedNumber ends that second pass.
    if ((str == null) || (str.equals(this.view.formattedNumber)))
      return;
    String str1 = this.view.countryCodeEditText.getText().toString();
    // The formatter gets the country code without its '+'.
    this.view.formattedNumber = this.phoneFormatter.formatNumber(str1.replace("+", ""), str);
    this.view.formattedPrefix = this.phoneFormatter.formatNumber(str1.replace("+", ""), str2);
    this.view.mobileEditText.setText(this.view.formattedNumber);
    int m = this.view.mobileEditText.getText().toString().length();
    if (str2 != null)
    {
      this.view.formattedPrefix = this.phoneFormatter.formatNumber(str1.replace("+", ""), str2);
      // Over 13 characters, the cursor goes to the unformatted prefix length. Otherwise it goes to
      // the formatted prefix length, or else keeps its distance from the end: length 10, cursor 8,
      // new length 12 gives 10.
      if ((str.length() > 13) && (k <= m))
        this.view.mobileEditText.setSelection(str2.toString().length());
      else if ((k <= m) && (this.view.formattedPrefix.toString().length() <= m))
        this.view.mobileEditText.setSelection(this.view.formattedPrefix.toString().length());
      else
        this.view.mobileEditText.setSelection(m - (str.length() - k));
    }
    else
    {
      this.view.mobileEditText.setSelection(0);
    }
  }

  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }
}
