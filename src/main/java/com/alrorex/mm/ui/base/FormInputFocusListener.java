/*
 * Switches the form view's background between its focused and normal drawables when the content
 * field's focus changes. Every focus change is then forwarded to an outside listener.
 */
package com.alrorex.mm.ui.base;

import android.view.View;

import com.alrorex.mm.DrawableIds;

final class FormInputFocusListener
  implements View.OnFocusChangeListener
{
  final MMFormInputView view;

  FormInputFocusListener(MMFormInputView view)
  {
    this.view = view;
  }

  public final void onFocusChange(View v, boolean hasFocus)
  {
    if (v == this.view.contentEditText)
    {
      // Setting a background resource can replace the view's padding, so the padding is saved
      // before and restored after.
      MMFormInputView.savePadding(this.view);
      if (hasFocus)
        this.view.setBackgroundResource(DrawableIds.focusedInputBackground);
      else
        this.view.setBackgroundResource(DrawableIds.normalInputBackground);
      MMFormInputView.restorePadding(this.view);
    }
    if (this.view.focusChangeListener != null)
      this.view.focusChangeListener.onFocusChange(v, hasFocus);
  }
}
