/*
 * Abstract LinearLayout base for a footer panel. Subclasses implement the show/hide, input
 * open/close, pause/resume, visibility and state-change hooks. The setters only store a footer
 * callback, smiley input listener, scene, panel id and panel callback in protected fields for
 * subclasses to read. Nothing here calls the hooks or the stored callbacks, so subclasses and
 * their callers decide the order of calls.
 */
package com.alrorex.mm.pluginsdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.alrorex.mm.pluginsdk.ui.chat.SmileyInputCallback;

public abstract class ChatFooterPanel
  extends LinearLayout
{
  protected FooterPanelCallback callback;
  protected SmileyInputCallback inputListener;
  protected int panelId;
  protected int scene;
  protected PanelCallback panelCallback;
  
  public ChatFooterPanel(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  public final void setCallback(FooterPanelCallback callback)
  {
    this.callback = callback;
  }
  
  /**
   * This setter is the only one not declared final, so subclasses may override it.
   */
  public void setInputListener(SmileyInputCallback inputListener)
  {
    this.inputListener = inputListener;
  }
  
  public final void setScene(int scene)
  {
    this.scene = scene;
  }

  public final void setPanelCallback(PanelCallback panelCallback)
  {
    this.panelCallback = panelCallback;
  }

  public final void setPanelId(int panelId)
  {
    this.panelId = panelId;
  }
  
  /**
   * Empty by default, unlike the abstract hooks; subclasses that need teardown override it.
   */
  public void destroy() {}
  
  public abstract void onHide();
  
  public abstract void onInputClose();
  
  public abstract void onInputOpen();
  
  public abstract void onShow();
  
  public abstract void setVisibleState(boolean hasText);
  
  public abstract void onPause();
  
  public abstract void onResume();
  
  public abstract void onStateChanged(boolean shown, boolean animate);
}
