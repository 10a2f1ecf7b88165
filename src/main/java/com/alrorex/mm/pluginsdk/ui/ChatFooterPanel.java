package com.alrorex.mm.pluginsdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.alrorex.mm.pluginsdk.ui.chat.SmileyInputCallback;

/**
 * callback and inputListener stay null, and panelId 0, until their setters run, so subclasses must
 * cope with them unset.
 */
public abstract class ChatFooterPanel
  extends LinearLayout
{
  protected FooterPanelCallback callback;
  protected SmileyInputCallback inputListener;
  protected int panelId;
  protected int scene;
  protected PanelCallback panelCallback;
  
  public ChatFooterPanel(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }
  
  public final void setCallback(FooterPanelCallback paramCallback)
  {
    this.callback = paramCallback;
  }
  
  /**
   * Unlike the other setters this one is not final, so a subclass may override it.
   */
  public void setInputListener(SmileyInputCallback paramSmileyInputCallback)
  {
    this.inputListener = paramSmileyInputCallback;
  }
  
  public final void setScene(int scene)
  {
    this.scene = scene;
  }

  public final void setPanelCallback(PanelCallback panelCallback)
  {
    this.panelCallback = panelCallback;
  }

  public final void setPanelId(int paramInt)
  {
    this.panelId = paramInt;
  }
  
  public void destroy() {}
  
  public abstract void onHide();
  
  public abstract void onInputClose();
  
  public abstract void onInputOpen();
  
  public abstract void onShow();
  
  public abstract void setVisibleState(boolean paramBoolean);
  
  public abstract void onPause();
  
  public abstract void onResume();
  
  public abstract void onStateChanged(boolean paramBoolean1, boolean paramBoolean2);
}
