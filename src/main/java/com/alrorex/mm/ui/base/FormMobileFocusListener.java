package com.alrorex.mm.ui.base;

import android.view.View;

final class FormMobileFocusListener
  implements View.OnFocusChangeListener
{
  final MMFormMobileInputView view;

  FormMobileFocusListener(MMFormMobileInputView paramMMFormMobileInputView)
  {
    this.view = paramMMFormMobileInputView;
  }

  public final void onFocusChange(View paramView, boolean paramBoolean)
  {
    // Either field gaining or losing focus updates the shared focus state. Other views are
    // ignored.
    if ((paramView == this.view.countryCodeEditText) || (paramView == this.view.mobileEditText))
      this.view.updateFocusState(paramBoolean);
  }
}
