/*
 * TextView that never lets focus loss reach TextView. Focus and window-focus changes pass to the
 * superclass only when focus is gained, and isFocused always returns true. TextView therefore
 * treats the view as focused at all times, whatever the real focus state.
 */
package com.alrorex.mm.ui.player;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class ScrollAlwaysTextView extends TextView
{
  public ScrollAlwaysTextView(Context context)
  {
    this(context, null);
  }

  public ScrollAlwaysTextView(Context context, AttributeSet attrs)
  {
    this(context, attrs, android.R.attr.textViewStyle);
  }

  public ScrollAlwaysTextView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }

  protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect)
  {
    // Losing focus is dropped so TextView's unfocus handling never runs; gaining focus passes
    // through unchanged.
    if (focused)
      super.onFocusChanged(focused, direction, previouslyFocusedRect);
  }

  public void onWindowFocusChanged(boolean hasWindowFocus)
  {
    // As with view focus, only gaining window focus is forwarded.
    if (hasWindowFocus)
      super.onWindowFocusChanged(hasWindowFocus);
  }

  // Always reports focus so marquee text keeps scrolling.
  public boolean isFocused()
  {
    return true;
  }
}
