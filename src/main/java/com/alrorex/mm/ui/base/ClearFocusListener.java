/*
 * Forwards each focus change to any outside listener set on the edit text, then refreshes its
 * clear icon.
 */
package com.alrorex.mm.ui.base;

import android.view.View;

final class ClearFocusListener
  implements View.OnFocusChangeListener
{
  final MMClearEditText clearEditText;

  ClearFocusListener(MMClearEditText clearEditText)
  {
    this.clearEditText = clearEditText;
  }

  public final void onFocusChange(View view, boolean hasFocus)
  {
    // The outside listener runs before the icon update.
    if (this.clearEditText.focusChangeListener != null)
      this.clearEditText.focusChangeListener.onFocusChange(view, hasFocus);
    this.clearEditText.updateClearIcon();
  }
}
