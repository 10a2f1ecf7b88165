/*
 * Shows a launch screen in an activity and removes it again. show picks the view: an inflated init
 * layout when no user is logged in and no login user name is stored, otherwise a center-cropped
 * splash image. Both views get a DrawnCallback so their first draw can be reported. attachView
 * installs the view and records it, and dismiss detaches whatever was recorded, under mLock. show
 * calls dismiss first when a view is already attached, so only the newest launch view is tracked.
 */
package com.alrorex.mm.app;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alrorex.mm.DrawableIds;
import com.alrorex.mm.ResourceIds2;
import com.alrorex.mm.model.AccountSettings;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.model.StylePrefs;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.ui.LauncherUI;
import com.alrorex.mm.ui.chatting.InitCallBackImageView;
import com.alrorex.mm.ui.chatting.InitCallBackLayout;

public final class LaunchWindowManager
{
  @Deprecated
  public Boolean deprecatedFlag = Boolean.valueOf(false);
  boolean flag;
  /**
   * Guards the teardown in dismiss.
   */
  protected Object mLock = new Object();
  private final int maxRetries = 5;
  /**
   * Set by attachView and cleared by dismiss; show reads it to tear down an earlier view first.
   */
  private boolean attached;
  private ViewGroup.LayoutParams containerParams;
  private FrameLayout container;
  private BitmapDrawable bitmapDrawable = null;
  private static LaunchWindowManager instance;
  private WindowManager windowManager;
  private WindowManager.LayoutParams windowParams;
  /**
   * The launch view last attached; dismiss detaches it from its parent.
   */
  private View mView;
  
  /**
   * Creates the shared manager on the first call and returns that same one afterwards.
   */
  public static LaunchWindowManager getInstance()
  {
    if (instance == null) {
      instance = new LaunchWindowManager();
    }
    return instance;
  }
  
  public final void show(Activity activity)
  {
    
    boolean isLogin = ServiceCenter.isLoggedIn();
    boolean haveNewLine;
    String newLine = AccountSettings.INSTANCE.getString("login_user_name", "");
    if (newLine.equals("")) {
      haveNewLine = true;
    } else {
      haveNewLine = false;
    }
    // Example: logged out with no stored login user name gives true and the init layout; a login
    // or a stored name gives the splash image.
    boolean slowNet = (!isLogin) && (haveNewLine);
    // Drops the earlier launch view so the recorded fields refer only to the new one.
    if (attached) {
      dismiss();
    }
    DrawnCallback callBack = new DrawnCallback(this);
    StylePrefs.getInstance().saveStyleId();
    long startInitTime = System.currentTimeMillis();
    if (slowNet)
    {
      // The cast requires the launch_init layout's root to be an InitCallBackLayout, whose draw is
      // reported through the callback.
      InitCallBackLayout ll = (InitCallBackLayout)LayoutInflater.from(activity).inflate(ResourceIds2.launch_init, null);
      ll.setCallBack(callBack);
      Log.v("!24@/B4Tb64lLpKk4tudMInS/w==", "MARTIN initWindow  Last1: " + (System.currentTimeMillis() - startInitTime));
      attachView(activity, ll);
    }
    else
    {
      InitCallBackImageView imageView = new InitCallBackImageView(activity, callBack);
      imageView.setImageResource(DrawableIds.launch_splash);
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      attachView(activity, imageView);
      if (this.bitmapDrawable != null) {
        this.bitmapDrawable.setCallback(null);
        this.bitmapDrawable = null;
      }
    }
    Log.d("!24@/B4Tb64lLpKk4tudMInS/w==", "start time check initWindow  Last: " + (System.currentTimeMillis() - startInitTime));
    Log.d("!24@/B4Tb64lLpKk4tudMInS/w==", "start time check APPCreate to Window Show Last: " + (System.currentTimeMillis() - LauncherUI.appStartTime));
  }
  
  private void attachView(Activity context, View view)
  {
    // The view replaces the activity's whole content and is recorded so dismiss can remove it.
    if ((context instanceof Activity))
    {
      context.setContentView(view);
      this.mView = view;
      this.attached = true;
    }
    else if ((this.container == null) || (this.windowManager == null))
    {
      // Fallback: show the view in a full-screen overlay window
      this.windowParams = new WindowManager.LayoutParams();
      this.windowParams.height = -1;
      this.windowParams.width = -1;
      this.windowManager = ((WindowManager)context.getSystemService("window"));
      this.windowParams.x = 0;
      this.windowParams.y = 0;
      this.windowParams.type = 2002;
      this.mView = view;
      this.windowParams.gravity = 51;
      this.windowParams.format = 1;
      this.container = new FrameLayout(context);
      this.container.setPadding(0, 0, 0, 0);
      this.containerParams = new ViewGroup.LayoutParams(-1, -1);
      this.container.addView(this.mView, this.containerParams);
      this.windowManager.addView(this.container, this.windowParams);
      this.attached = true;
    }
  }
  
  public final boolean isAttached()
  {
    return this.attached;
  }
  
  /**
   * With nothing attached, each null check skips its step and only the flag is reset.
   */
  public final void dismiss()
  {
    try
    {
      synchronized (this.mLock)
      {
        // The container leaves the window manager before it is emptied, and the manager reference
        // is dropped even without a container.
        if (this.windowManager != null)
        {
          if (this.container != null) {
            this.windowManager.removeView(this.container);
          }
          this.windowManager = null;
        }
        if (this.container != null)
        {
          this.container.removeAllViews();
          this.container = null;
        }
        // Covers the setContentView path by pulling the view out of the activity's content parent.
        if ((this.mView != null) && ((this.mView.getParent() instanceof ViewGroup))) {
          ((ViewGroup)this.mView.getParent()).removeView(this.mView);
        }
        this.mView = null;
        this.attached = false;
      }
    }
    catch (Exception localException) {}
    // Reset again outside the lock so the flag ends false even when a removal above threw.
    this.attached = false;
  }
}
