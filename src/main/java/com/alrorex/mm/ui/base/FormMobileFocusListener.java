/*
 * Passes focus changes of the country-code or mobile field to the mobile input view; other views
 * are ignored.
 */
package com.alrorex.mm.ui.base;

import android.view.View;

final class FormMobileFocusListener
  implements View.OnFocusChangeListener
{
  final MMFormMobileInputView view;

  FormMobileFocusListener(MMFormMobileInputView view)
  {
    this.view = view;
  }

  public final void onFocusChange(View v, boolean hasFocus)
  {
    if ((v == this.view.countryCodeEditText) || (v == this.view.mobileEditText))
      this.view.updateFocusState(hasFocus);
  }
}
