/*
 * Specialises EmojiView into bar mode, reporting neither paged nor grid mode, and posts a bar-show
 * runnable on the main handler 10 ms after content is ready.
 */
package com.alrorex.mm.pluginsdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import com.alrorex.mm.sdk.platformtools.MainHandler;

public class EmojiBarView
  extends EmojiView
{
  /**
   * Package-private and never set within this class; while it stays false, each onContentReady
   * call posts another runnable.
   */
  boolean barShown = false;
  private MainHandler mHandler = new MainHandler();
  
  public EmojiBarView(Context context)
  {
    super(context);
  }
  
  public EmojiBarView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  @Override
  protected final boolean isBarMode()
  {
    return true;
  }
  
  @Override
  protected final void onContentReady()
  {
    // Only schedule the bar once; the runnable marks it as shown
    if (!this.barShown) {
      this.mHandler.postDelayed(new BarShowRunnable(this), 10L);
    }
  }
  
  @Override
  protected final boolean isPagedMode()
  {
    return false;
  }
  
  @Override
  protected final boolean isGridMode()
  {
    return false;
  }
}
