package com.alrorex.mm.ui.base;

import android.view.View;

final class ClearFocusListener
  implements View.OnFocusChangeListener
{
  final MMClearEditText clearEditText;

  ClearFocusListener(MMClearEditText paramMMClearEditText)
  {
    this.clearEditText = paramMMClearEditText;
  }

  /**
   * The outside focus listener is told first. Then the clear icon is updated for the new focus.
   */
  public final void onFocusChange(View paramView, boolean paramBoolean)
  {
    if (this.clearEditText.focusChangeListener != null)
      this.clearEditText.focusChangeListener.onFocusChange(paramView, paramBoolean);
    this.clearEditText.updateClearIcon();
  }
}
