package com.alrorex.mm.ui.base;

import android.view.View;

import com.alrorex.mm.DrawableIds;

final class FormInputFocusListener
  implements View.OnFocusChangeListener
{
  final MMFormInputView view;

  FormInputFocusListener(MMFormInputView paramMMFormInputView)
  {
    this.view = paramMMFormInputView;
  }

  public final void onFocusChange(View paramView, boolean paramBoolean)
  {
    // Only the content field's focus changes restyle the view. Focus changes of any view still
    // reach the outside listener afterwards.
    if (paramView == this.view.contentEditText)
    {
      MMFormInputView.savePadding(this.view);
      if (paramBoolean)
        this.view.setBackgroundResource(DrawableIds.focusedInputBackground);
      else
        this.view.setBackgroundResource(DrawableIds.normalInputBackground);
      MMFormInputView.restorePadding(this.view);
    }
    if (this.view.focusChangeListener != null)
      this.view.focusChangeListener.onFocusChange(paramView, paramBoolean);
  }
}
