/*
 * Clears the edit text when a touch is released over its right-hand icon, then tells it through
 * onTextCleared.
 */
package com.alrorex.mm.ui.base;

import android.view.MotionEvent;
import android.view.View;

final class ClearButtonTouchListener
  implements View.OnTouchListener
{
  final MMClearEditText clearEditText;

  ClearButtonTouchListener(MMClearEditText clearEditText)
  {
    this.clearEditText = clearEditText;
  }

  public final boolean onTouch(View view, MotionEvent event)
  {
    MMClearEditText editText = this.clearEditText;
    // Action 1 is ACTION_UP; the hit area is the icon's intrinsic width inside the right padding,
    // and it counts only while a right drawable is set.
    if ((editText.getCompoundDrawables()[2] != null) && (event.getAction() == 1) && (event.getX() > editText.getWidth() - editText.getPaddingRight() - this.clearEditText.clearDrawable.getIntrinsicWidth()))
    {
      this.clearEditText.setText("");
      this.clearEditText.onTextCleared();
    }
    // Returning false lets normal touch handling still run.
    return false;
  }
}
