package com.alrorex.mm.ui.base;

import android.view.View;

final class AutoCompleteFocusListener
  implements View.OnFocusChangeListener
{
  final MMAutoCompleteTextView autoCompleteView;

  AutoCompleteFocusListener(MMAutoCompleteTextView paramMMAutoCompleteTextView)
  {
    this.autoCompleteView = paramMMAutoCompleteTextView;
  }

  /**
   * Gaining and losing focus trigger the same refresh. The focus flag is ignored.
   */
  public final void onFocusChange(View paramView, boolean paramBoolean)
  {
    this.autoCompleteView.refreshInputState();
  }
}
