/*
 * Refreshes the autocomplete view's input state whenever its focus changes, whether it was gained
 * or lost.
 */
package com.alrorex.mm.ui.base;

import android.view.View;

final class AutoCompleteFocusListener
  implements View.OnFocusChangeListener
{
  final MMAutoCompleteTextView autoCompleteView;

  AutoCompleteFocusListener(MMAutoCompleteTextView autoCompleteView)
  {
    this.autoCompleteView = autoCompleteView;
  }

  public final void onFocusChange(View view, boolean hasFocus)
  {
    this.autoCompleteView.refreshInputState();
  }
}
