/*
 * Reformats the mobile field after each edit with the country code, minus its plus sign, and tries
 * to keep the cursor where it was. The formatted text is stored on the view, so the setText call
 * that re-enters this watcher is recognised and skipped.
 */
package com.alrorex.mm.ui.base;

import android.text.Editable;
import android.text.TextWatcher;

import com.alrorex.mm.sdk.platformtools.PhoneNumberFormatter;

final class PhoneNumberFormatWatcher
  implements TextWatcher
{
  private PhoneNumberFormatter phoneFormatter;
  final MMFormMobileInputView view;

  PhoneNumberFormatWatcher(MMFormMobileInputView view)
  {
    this.view = view;
    this.phoneFormatter = new PhoneNumberFormatter();
  }

  public final void afterTextChanged(Editable s)
  {
    int cursor = this.view.mobileEditText.getSelectionEnd();
    String number = this.view.mobileEditText.getText().toString();
    // The text before the cursor is formatted separately to find where the cursor belongs in the
    // formatted number.
    String prefix = this.view.mobileEditText.getText().toString().substring(0, cursor);
    // Equal text means this call came from the setText below, which stops the recursion.
    if ((number == null) || (number.equals(this.view.formattedNumber)))
      return;
    String countryCode = this.view.countryCodeEditText.getText().toString();
    this.view.formattedNumber = this.phoneFormatter.formatNumber(countryCode.replace("+", ""), number);
    this.view.formattedPrefix = this.phoneFormatter.formatNumber(countryCode.replace("+", ""), prefix);
    this.view.mobileEditText.setText(this.view.formattedNumber);
    int newLength = this.view.mobileEditText.getText().toString().length();
    if (prefix != null)
    {
      this.view.formattedPrefix = this.phoneFormatter.formatNumber(countryCode.replace("+", ""), prefix);
      // For numbers longer than 13 characters the cursor keeps its raw offset. Otherwise it goes
      // to the end of the formatted prefix or, failing that, keeps its distance from the end; for
      // example, length 12 with cursor 9 and a new length of 14 gives 11.
      if ((number.length() > 13) && (cursor <= newLength))
        this.view.mobileEditText.setSelection(prefix.toString().length());
      else if ((cursor <= newLength) && (this.view.formattedPrefix.toString().length() <= newLength))
        this.view.mobileEditText.setSelection(this.view.formattedPrefix.toString().length());
      else
        this.view.mobileEditText.setSelection(newLength - (number.length() - cursor));
    }
    else
    {
      this.view.mobileEditText.setSelection(0);
    }
  }

  public final void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
  }

  public final void onTextChanged(CharSequence s, int start, int before, int count)
  {
  }
}
