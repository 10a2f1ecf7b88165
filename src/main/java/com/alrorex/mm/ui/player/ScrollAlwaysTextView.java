package com.alrorex.mm.ui.player;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class ScrollAlwaysTextView extends TextView
{
  public ScrollAlwaysTextView(Context paramContext)
  {
    this(paramContext, null);
  }

  public ScrollAlwaysTextView(Context paramContext, AttributeSet paramAttributeSet)
  {
    this(paramContext, paramAttributeSet, 16842884);
  }

  public ScrollAlwaysTextView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
  }

  /**
   * Only focus gain is forwarded, so losing focus never reaches TextView and the marquee is not
   * stopped.
   */
  protected void onFocusChanged(boolean paramBoolean, int paramInt, Rect paramRect)
  {
    if (paramBoolean)
      super.onFocusChanged(paramBoolean, paramInt, paramRect);
  }

  /**
   * Same rule for window focus: only a gain is passed on.
   */
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    if (paramBoolean)
      super.onWindowFocusChanged(paramBoolean);
  }

  // Always reports focus so marquee text keeps scrolling.
  public boolean isFocused()
  {
    return true;
  }
}
