package com.alrorex.mm.ui.base;

import android.view.MotionEvent;
import android.view.View;

final class ClearButtonTouchListener
  implements View.OnTouchListener
{
  final MMClearEditText clearEditText;

  ClearButtonTouchListener(MMClearEditText paramMMClearEditText)
  {
    this.clearEditText = paramMMClearEditText;
  }

  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    MMClearEditText localMMClearEditText = this.clearEditText;
    // Clears only on ACTION_UP (1), and only when a right-hand drawable exists. The touch must
    // also land within the clear icon's width of the right padding edge.
    if ((localMMClearEditText.getCompoundDrawables()[2] != null) && (paramMotionEvent.getAction() == 1) && (paramMotionEvent.getX() > localMMClearEditText.getWidth() - localMMClearEditText.getPaddingRight() - this.clearEditText.clearDrawable.getIntrinsicWidth()))
    {
      this.clearEditText.setText("");
      this.clearEditText.onTextCleared();
    }
    // Returning false lets normal touch handling continue.
    return false;
  }
}
