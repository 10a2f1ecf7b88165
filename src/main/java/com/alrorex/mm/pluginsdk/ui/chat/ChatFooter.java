/*
 * A LinearLayout chat input footer that switches between text mode, voice-recording mode and
 * bottom panels (smiley, app and page panels) that take the soft keyboard's place. Every show/hide
 * request funnels into applyPanelState and switchMode, which set view visibility, focus, the
 * send/voice button swap and the more-icon state. The keyboard is detected from size changes:
 * onGlobalLayout compares successive root-content heights, saves the difference through
 * KeyboardUtil and resizes the panels with updateBottomHeight, while onLayout compares this view's
 * top with the largest top seen. The host must call resume (directly or via setChatMessage) before
 * panels are built, because it stores the context and activity used by ensureSmileyPanel and
 * onGlobalLayout.
 */
package com.alrorex.mm.pluginsdk.ui.chat;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrorex.mm.AttrIds;
import com.alrorex.mm.ColorIds;
import com.alrorex.mm.DrawableIds;
import com.alrorex.mm.LayoutIds;
import com.alrorex.mm.ResDimen;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.StringIds;
import com.alrorex.mm.event.RegistSpenBuddyEvent;
import com.alrorex.mm.compatible.task.TaskRunner;
import com.alrorex.mm.compatible.condition.ConditionCheck;
import com.alrorex.mm.compatible.util.KeyboardUtil;
import com.alrorex.mm.util.ByteUtil;
import com.alrorex.mm.model.AccountInfo;
import com.alrorex.mm.model.ChatRoomUtil;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netscene.SendImageScene;
import com.alrorex.mm.pluginsdk.ui.ChatFooterPanel;
import com.alrorex.mm.pluginsdk.ui.EmojiCallback;
import com.alrorex.mm.pluginsdk.ui.PanelCallback;
import com.alrorex.mm.pluginsdk.ui.simley.VPSmileyPanel;
import com.alrorex.mm.display.DisplayUtil;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.MainHandler;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.textspan.TextSpanUtil;
import com.alrorex.mm.ui.ActivityDialog;
import com.alrorex.mm.ui.base.ChatPopupWindow;
import com.alrorex.mm.ui.base.MMAlertDialog;
import com.alrorex.mm.ui.widget.MMEditText;

/**
 * Registered as a global layout listener on its own ViewTreeObserver in the constructor, so
 * onGlobalLayout runs after every layout pass of the window.
 */
public class ChatFooter extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener
{
  static int count = 0;
  /**
   * Eight volume boundaries for seven amplitude icons: icon i covers levels from levelSteps[i] up
   * to, but not including, levelSteps[i + 1].
   */
  private static final int[] levelSteps = new int[8];
  private static final int[] levelIcons = { DrawableIds.recordAmp1, DrawableIds.recordAmp2, DrawableIds.recordAmp3, DrawableIds.recordAmp4, DrawableIds.recordAmp5, DrawableIds.recordAmp6, DrawableIds.recordAmp7 };

  private ImageView levelIcon;
  private ImageView levelImage;
  private TextView levelText;
  private TextView hintText;
  Button sendButton;
  TextView counterView;
  DragListenerHolder dragHolder;
  Button inputSwitch;
  LinearLayout bottomContainer;
  ChatFooterBottom bottomPanel;
  ChatFooterPanel smileyPanel;
  AppPanel appPanel;
  TextWatcherWrapper textWatcher;
  PagePanel pagePanel;
  private ImageButton switchButton;
  private final DraftState draftState;
  ActivityDialog chatMessage;
  View recordingView;
  View hintView;
  View timeoutView;
  View cancelView;
  View tipView;
  private ImageButton voiceButton;
  private ImageButton emojiButton;
  MMAlertDialog menuPopup;
  ChatPopupWindow levelPopup;
  private int smileyPanelScene;
  /**
   * Panel type codes passed as panelTypeToShow to applyPanelState; panelSmiley is only acted on in
   * the hide path, where it closes every bottom panel.
   */
  private final int panelSmiley = 20;
  private final int panelEmoji = 21;
  private final int panelApp = 22;
  private boolean updatingText;
  int mode;
  /**
   * Values stored in mode; applyMode changes the layout only for modeText and modeVoice, so
   * modeIdle just records the value.
   */
  private final int modeIdle = 0;
  private final int modeText = 1;
  private final int modeVoice = 2;
  private InputCallback inputCallback;
  private View rootView;
  MMEditText editText;
  boolean pending;
  boolean hasPendingSend;
  boolean enterSendEnabled;
  volatile boolean running;
  /**
   * enterSendSetting is the stored preference read by loadSmileyFlag, and enterSendEnabled is what
   * is currently applied to the edit text; resume brings the second in line with the first.
   */
  private boolean enterSendSetting;
  /**
   * Set by onPause and consumed by onGlobalLayout, which reopens the keyboard the next time the
   * content height shrinks after a pause.
   */
  private boolean panelHiding;
  private PanelCallback smileyListener;
  private AppPanelCallback appPanelListener;
  final MainHandler mHandler;
  private final MainHandler sendHandler;

  private Context context;
  private InputMethodManager inputMethodManager;
  /**
   * Root-content height from the previous onGlobalLayout; -1 means no baseline yet, so the first
   * pass only records it.
   */
  private int lastWindowHeight;
  SmileyInputCallback smileyInput;
  /**
   * Y offset for the volume popup computed by showPopup; -1 means the popup is not shown.
   */
  int popupY;
  /**
   * Last height difference saved as the keyboard height; a new difference is saved and applied
   * only when it differs from this one.
   */
  private int keyboardHeightDelta;
  /**
   * Largest top position seen in onLayout; the footer moving more than 50 px above it is taken as
   * the keyboard being up.
   */
  private int maxTop;
  /**
   * Despite the name, holds the current root-content height from onGlobalLayout; isKeyboardOpen
   * compares it with screenHeight.
   */
  private int keyboardHeight;
  /**
   * Largest root-content height seen so far, treated as the height with no keyboard showing.
   */
  private int screenHeight;
  Activity activity;
  FooterListener footerListener;
  private boolean moreIconShown;
  /**
   * These match the message code 4097 that scheduleDelayTimeout posts to delayHandler.
   */
  private final int msgDelayTimeout;
  private final int msgDelayRetry;
  MainHandler delayHandler;
  String chatRoomName;
  String talker;
  String userName;
  BottomMenuHelper bottomMenuHelper;
  private InputHelper inputHelper;

  static
  {
    levelSteps[0] = 0;
    levelSteps[1] = 15;
    levelSteps[2] = 30;
    levelSteps[3] = 45;
    levelSteps[4] = 60;
    levelSteps[5] = 75;
    levelSteps[6] = 90;
    levelSteps[7] = 100;
  }

  @TargetApi(11)
  public final void setSendTextColor(boolean show) {
    // When ConditionCheck.isSatisfied(11) holds, the work goes to ColorRunnable through
    // TaskRunner; otherwise the color is set directly, and the disabled color also takes focus
    // away and disables the input row.
    if (ConditionCheck.isSatisfied(11)) {
      TaskRunner.runIfChecked(11, new ColorRunnable(this, show));
    }
    else if (show) {
      editText.setTextColor(getResources().getColor(ColorIds.editTextNormal));
    }
    else {
      editText.setTextColor(getResources().getColor(ColorIds.editTextDisabled));
      setInputActive(false);
    }
  }

  private void setBottomEnabled(boolean flag)
  {
    if (rootView != null)
    {
      if (flag)
        rootView.findViewById(ResourceIds.textInputLayout).setEnabled(true);
      else
        rootView.findViewById(ResourceIds.textInputLayout).setEnabled(false);
    }
  }

  private void setEditFocus(boolean focus) {
        if (editText != null) {
            if(focus) {
                editText.requestFocus();
            } else {
                editText.clearFocus();
            }
        }
    }

  public final void resume(Context context, Activity activity) {
        this.activity = activity;
        if (smileyPanel != null) {
            smileyPanel.onResume();
        }
        // Brings the applied enter-to-send state in line with the stored setting: when the setting
        // is off, the IME action is cleared and bit 0x40 is added to the input type; when it is
        // on, enableEnterSend does the reverse.
        if (!enterSendSetting && enterSendEnabled) {
            Log.i("!32@/B4Tb64lLpJ/7uFBkt7iPG30XecwVaGJ", "alder chatting footer disable enter button send");
            enterSendEnabled = false;
            editText.setImeOptions(0);
            editText.setInputType(editText.getInputType() | 0x40);
        }
        else if (enterSendSetting && !enterSendEnabled) {
            enableEnterSend();
        }
        if (appPanel != null) {
            appPanel.resume(context);
        }
        // Stored after appPanel.resume, which receives the new context as a parameter;
        // ensureSmileyPanel and updateBottomHeight read this field later.
        this.context = context;
        bottomMenuHelper.refresh();
        rootView.findViewById(ResourceIds.footerSeparator).setVisibility(View.VISIBLE);
        // Looks up the more button again and reattaches its click listener and the inputHelper
        // anchor on every resume.
        initMoreButton();
        FooterListener fl = footerListener;
        // ResumeRunnable is posted so it runs after the current layout pass rather than inside
        // resume.
        post(new ResumeRunnable(this));
    }

    public final void onPause() {
        // Arms onGlobalLayout to bring the keyboard back when the window next shrinks after this
        // pause.
        panelHiding = true;
        if(smileyPanel != null) {
            smileyPanel.onPause();
        }
        if (pagePanel != null) {
            pagePanel.reset();
        }
        // footerListener is dereferenced without a check, so setFooterListener must be called
        // before the footer is paused.
        footerListener.onPause();
    }

    public final void setChatMessage(ActivityDialog chatMessage) {
         this.chatMessage = chatMessage;
         // The host activity and its context come from the dialog and go through the normal resume
         // path.
         resume(chatMessage.getHostContext(), chatMessage.getHostActivity());
    }

  public final void destroy() {
        if (smileyPanel != null) {
            Log.i("!32@/B4Tb64lLpJ/7uFBkt7iPG30XecwVaGJ", "alder chat footer desctory smiley panel");
            smileyPanel.destroy();
        }
        if (footerListener != null) {
            footerListener.release();
        }
        // Detaches both callbacks so inputHelper holds no references back into this footer after
        // destroy.
        if (inputHelper != null) {
            inputHelper.setInputCallback(null);
            inputHelper.setEmojiCallback(null);
        }
        Log.d("!32@/B4Tb64lLpJ/7uFBkt7iPG30XecwVaGJ", "alder destory");
    }

  public final void clearInput()
  {
    editText.setText("");
    // Clearing the text also drops focus; the input row's enabled state is left as it was.
    setEditFocus(false);
  }

  public ChatFooter(Context context)
  {
    this(context, null);
  }

  public ChatFooter(Context context, AttributeSet attributeSet)
  {
    this(context, attributeSet, 0);
  }

  public ChatFooter(Context context, AttributeSet attributeSet, int defStyle)
  {
    super(context, attributeSet);
    rootView = null;
    draftState = new DraftState();
    updatingText = false;
    editText = null;
    sendButton = null;
    counterView = null;
    pending = false;
    hasPendingSend = false;
    dragHolder = null;
    enterSendEnabled = false;
    // Listener objects are created up front because the views wired below and the helpers built
    // later take them as arguments.
    inputCallback = new InputCallbackImpl(this);
    mHandler = new FooterHandler(this);
    enterSendSetting = false;
    panelHiding = false;
    smileyListener = new PanelCallbackImpl(this);
    appPanelListener = new AppPanelCallbackImpl(this);
    sendHandler = new SendHandler(this);
    popupY = 0;
    keyboardHeightDelta = 0;
    maxTop = 0;
    // With keyboardHeight and screenHeight at -1, isKeyboardOpen stays false until the first
    // onGlobalLayout records real heights.
    keyboardHeight = -1;
    screenHeight = -1;
    moreIconShown = false;
    msgDelayTimeout = 4097;
    msgDelayRetry = 4098;
    delayHandler = new DelayHandler(this);
    lastWindowHeight = -1;
    long time = System.currentTimeMillis();
    inputMethodManager = (InputMethodManager)context.getSystemService("input_method");
    // Inflating with this as the root attaches the layout as children of the footer, so later
    // findViewById calls on this view find the same views.
    rootView = inflate(context, LayoutIds.chatFooter, this);

    editText = ((MMEditText)rootView.findViewById(ResourceIds.footerEditText));
    // The boolean goes into the editor's input extras Bundle, which the input method receives
    // through EditorInfo.extras.
    editText.getInputExtras(true).putBoolean("IS_CHAT_EDITOR", true);
    RegistSpenBuddyEvent registSpenBuddyEvent = new RegistSpenBuddyEvent();
    registSpenBuddyEvent.data.editText = editText;
    registSpenBuddyEvent.data.callback = new DataListener(this);
    // Publishes the edit text and a DataListener callback through EventCenter so a subscriber can
    // attach to this editor.
    EventCenter.getHandler().publish(registSpenBuddyEvent);
    bottomContainer = ((LinearLayout)rootView.findViewById(ResourceIds.textInputLayout));
    bottomPanel = ((ChatFooterBottom)findViewById(ResourceIds.footerBottom));
    voiceButton = ((ImageButton)rootView.findViewById(ResourceIds.voiceButton));
    sendButton = ((Button)rootView.findViewById(ResourceIds.sendButton));
    getViewTreeObserver().addOnGlobalLayoutListener(this);
    inputSwitch = ((Button)rootView.findViewById(ResourceIds.inputSwitchButton));
    emojiButton = ((ImageButton)findViewById(ResourceIds.emojiButton));
    // Runs before loadSmileyFlag, so enterSendSetting is still false here and the send/voice swap
    // takes its normal path.
    updateSendButton(false);
    loadSmileyFlag();
    // Both helpers take the view root and this footer; inputHelper gets inputCallback at once,
    // while its emoji callback comes later through setEmojiCallback.
    bottomMenuHelper = new BottomMenuHelper(getContext(), getRootView(), this, new BottomMenuCallback(this, context));
    inputHelper = new InputHelper(getContext(), getRootView(), this, editText);
    inputHelper.setInputCallback(inputCallback);
    Log.d("!32@/B4Tb64lLpJ/7uFBkt7iPG30XecwVaGJ", "send edittext ime option %s", Integer.valueOf(editText.getImeOptions()));
    editText.setOnEditorActionListener(new EditorActionListener(this));
    editText.setOnTouchListener(new TouchListener(this));
    editText.setOnLongClickListener(new LongClickListener(this));
    sendButton.setOnClickListener(new SendClickListener(this));
    inputSwitch.setOnTouchListener(new SendTouchListener(this));
    inputSwitch.setOnKeyListener(new SendKeyListener(this));
    emojiButton.setOnClickListener(new SwitchClickListener(this));
    initAppPanel();
    voiceButton.setVisibility(View.VISIBLE);
    voiceButton.setContentDescription(getContext().getString(StringIds.pressToSpeak));
    voiceButton.setOnClickListener(new VoiceClickListener(this));
    // A non-positive height makes updateBottomHeight size the bottom panel container itself from
    // KeyboardUtil.getValidHeight.
    updateBottomHeight(-1);
    findViewById(ResourceIds.footerRoot).setOnTouchListener(new RootTouchListener(this));
    Log.d("!32@/B4Tb64lLpJ/7uFBkt7iPG30XecwVaGJ", "init time: %d", Long.valueOf(System.currentTimeMillis() - time));
  }

  final void showPagePanel()
  {
    // Puts the footer in text layout and hides the smiley and app panels before the page panel
    // takes the bottom area.
    mode = 1;
    bottomContainer.setVisibility(View.VISIBLE);
    inputSwitch.setVisibility(View.GONE);
    setSwitchIcon(DrawableIds.switchIconText);
    if (smileyPanel != null) {
      smileyPanel.setVisibility(View.GONE);
    }
    appPanel.setVisibility(View.GONE);
    setInputActive(true);
    // The page panel is created once, added to bottomPanel with MATCH_PARENT in both directions
    // and given the stored panel height.
    if (pagePanel == null) {
      pagePanel = new PagePanel(getContext());
      bottomPanel.addView(pagePanel, new LinearLayout.LayoutParams(-1, -1));
      pagePanel.setListener(new PagePanelListener(this));
      pagePanel.setPanelHeight(KeyboardUtil.getPanelHeight(getContext()));
    }
    pagePanel.resetPage();
    pagePanel.setVisibility(View.VISIBLE);
    // With text already typed, the panel is told so before it is shown, so it opens in its
    // text-input state.
    if (editText.length() > 0) {
      pagePanel.onTextInput();
    }
    pagePanel.show();
  }

  final void scheduleDelayTimeout()
  {
    // Removing the pending message first keeps at most one 4097 message queued, however often this
    // is called.
    delayHandler.removeMessages(4097);
    delayHandler.sendEmptyMessageDelayed(4097, 1L);
  }

  final void doSendImage(int imageType, String filePath)
  {
    // Nothing is sent unless both a talker and an existing, non-empty file path are present;
    // either failure is only logged.
    if (StringUtil.isNullOrEmpty(talker)) {
      Log.e("!32@/B4Tb64lLpJ/7uFBkt7iPG30XecwVaGJ", "doSendImage : talker is null");
    }
    else if (filePath != null && !filePath.equals("") && ByteUtil.fileExists(filePath)) {
      SendImageScene scene = new SendImageScene(4, AccountInfo.getSelfUsername(), talker, filePath, imageType, null,
          0, "", "", true, DrawableIds.sendImageThumb);
      ServiceCenter.getNetSceneQueue().doScene(scene);
    }
    else {
      Log.e("!32@/B4Tb64lLpJ/7uFBkt7iPG30XecwVaGJ", " doSendImage : filePath is null or empty");
    }
  }

  final void postKeyboardToggle()
  {
    // The 10 ms delay lets the current layout pass finish before KeyboardToggleRunnable runs.
    postDelayed(new KeyboardToggleRunnable(this, false), 10L);
  }

  final void toggleMode()
  {
    // Any mode other than text, including idle, switches to text; text switches to voice.
    if (mode == 1) {
      switchMode(2, true);
    }
    else {
      switchMode(1, true);
    }
  }

  private boolean isKeyboardOpen()
  {
    // True when the root content is currently shorter than the tallest height seen, for example
    // 1200 against 1920; false before any layout has been measured.
    return (this.keyboardHeight > 0) && (this.keyboardHeight < this.screenHeight);
  }

   // modeToShow: 0 hides everything, 1 shows the soft keyboard, 2 shows the bottom panel of panelTypeToShow
   private void applyPanelState(int modeToShow, int panelTypeToShow, boolean show)
   {
     // The content description is set first on both paths; with show true the voice button gets
     // the active description, otherwise the press-to-speak text.
     if(show)
     {
        voiceButton.setContentDescription(getContext().getString(StringIds.voiceButtonActiveDesc));
        switch (modeToShow)
        {
	  case 1:
	    // Text keyboard path: bottomPanel is notified, the input row is focused and enabled, the
	    // text color is restored and the soft keyboard is requested for the edit text.
	    bottomPanel.onKeyboardShow();
	    setInputActive(true);
	    setSendTextColor(true);
	    inputMethodManager.showSoftInput(editText, 0);
          break;
	  case 2:
            // The app panel is built on demand; if the footer was in voice mode, applyMode
            // switches only the layout to text mode and leaves focus off.
            if (panelTypeToShow == panelApp)
            {
              if (appPanel == null)
                initAppPanel();
              appPanel.resetPage();
              if (smileyPanel != null)
                smileyPanel.setVisibility(View.GONE);
              appPanel.setVisibility(View.VISIBLE);
              bottomMenuHelper.dismiss();
              setInputActive(false);
              if (mode == modeVoice)
                applyMode(modeText);
            }
	  else if (panelTypeToShow == panelEmoji)
            {
              if (appPanel != null)
                appPanel.setVisibility(View.GONE);
              if (smileyPanel == null) {
                // ensureSmileyPanel can leave smileyPanel null when the factory returns no panel,
                // hence the second null check.
                ensureSmileyPanel();
              }
              if (smileyPanel != null) {
                smileyPanel.onResume();
                smileyPanel.setVisibility(View.VISIBLE);
              }
              setMoreIcon(true);
              setInputActive(true);
            }
            bottomPanel.setVisibility(View.VISIBLE);
            // The container needs a height when the keyboard is not up or no keyboard height has
            // been saved; the stored keyboard height is applied only when its current height is 0,
            // so a measured height is never overwritten.
            if (!isKeyboardOpen() || !KeyboardUtil.hasKeyboardHeight(getContext())) {
                ViewGroup.LayoutParams layoutParams = this.bottomPanel.getLayoutParams();
                if (layoutParams != null && layoutParams.height == 0) {
                    layoutParams.height = KeyboardUtil.getKeyboardHeight(getContext());
                    this.bottomPanel.setLayoutParams(layoutParams);
                }
            }
            // The soft keyboard is hidden last, after the panel is visible, so the bottom area
            // stays filled while the keyboard closes.
            StringUtil.hideSoftInput(this);
            break;
          default:
            // Mode 0 has no show action, so show becomes false and the code below treats the call
            // as a hide; mode 0 then resets the more icon and pauses the smiley panel.
            show = false;
            break;
        }
     }
     else
     {
        voiceButton.setContentDescription(getContext().getString(StringIds.pressToSpeak));
        switch (modeToShow)
        {
	  case 0:
            // Mode 0 closes everything: the keyboard and every bottom panel, which also resets the
            // more icon.
            StringUtil.hideSoftInput(this);
            hideBottomPanels();
            break;
	  case 1:
            StringUtil.hideSoftInput(this);
            break;
	  case 2:
            // Hiding with panelSmiley closes all bottom panels, while panelApp and panelEmoji hide
            // only their own panel and leave bottomPanel visible.
            if (panelTypeToShow == panelSmiley)
            {
              hideBottomPanels();
            }
	  else if (panelTypeToShow == panelApp)
            {
              appPanel.setVisibility(View.GONE);
            }
	  else if (panelTypeToShow == panelEmoji)
            {
              if (smileyPanel != null)
                smileyPanel.setVisibility(View.GONE);
            }
            break;
        }
     }

     // The more icon goes back to normal when showing any panel but the emoji one, or when hiding
     // the emoji or smiley panel; showing the emoji panel keeps the active icon set above.
     if ((((show) && (panelTypeToShow != panelEmoji)) && (switchButton != null)) || ((switchButton != null) && (!show) && ((panelTypeToShow == panelEmoji) || (panelTypeToShow == panelSmiley)))) {
       setMoreIcon(false);
     }
     // A full close resets the icon; otherwise any show except the app panel refreshes the
     // send/voice swap from the current text length.
     if ((modeToShow == 0) && (!show)) {
       setMoreIcon(false);
     }
     else if ((show) && (panelTypeToShow != panelApp)) {
       updateSendButton(editText.length() <= 0 ? false : true);
     }

     // The smiley panel keeps running only while the emoji panel is being shown; every other call
     // pauses it.
     if (((modeToShow != 2) || (!show) || (panelTypeToShow != panelEmoji)) && (smileyPanel != null))
    {
      smileyPanel.onPause();
    }
  }

  final void setInputActive(boolean flag)
  {
    setEditFocus(flag);
    setBottomEnabled(flag);
  }


  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b)
  {
    Log.d("!32@/B4Tb64lLpJ/7uFBkt7iPG30XecwVaGJ", "alder onLayout change: %B, l:%d, t:%d, r:%d, b:%d",
						 new Object[] { Boolean.valueOf(changed), Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(r), Integer.valueOf(b) });
    super.onLayout(changed, l, t, r, b);
    // A top of 0 is skipped so an unplaced layout does not count; for example, with maxTop 1800
    // and a top of 1000 the 800 px gap reports the keyboard as shown.
    if (getTop() != 0)
    {
      if (getTop() > maxTop)
        maxTop = getTop();
      if (maxTop - getTop() > 50)
      {
        if (footerListener != null)
          footerListener.onKeyboardStateChanged(true);
			}
			else
      {
        if (footerListener != null)
          footerListener.onKeyboardStateChanged(false);
			}

    }

    // inputHelper.update runs only when this view's bounds changed in this layout pass.
    if ((changed) && (inputHelper != null))
      inputHelper.update();
  }

  @Override
  protected void onMeasure(int widthMeasuredSpec, int heightMeasuredSpec)
  {
    super.onMeasure(widthMeasuredSpec, heightMeasuredSpec);

    Log.d("!32@/B4Tb64lLpJ/7uFBkt7iPG30XecwVaGJ", "alder onMeasure  width:%d, height:%d", new Object[] { Integer.valueOf(View.MeasureSpec.getSize(widthMeasuredSpec)), Integer.valueOf(View.MeasureSpec.getSize(heightMeasuredSpec)) });
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh)
  {
    super.onSizeChanged(w, h, oldw, oldh);

    Log.d("!32@/B4Tb64lLpJ/7uFBkt7iPG30XecwVaGJ", "alder onSizeChanged  w:%d, h:%d, oldw:%d, oldh:%d", new Object[] { Integer.valueOf(w), Integer.valueOf(h), Integer.valueOf(oldw), Integer.valueOf(oldh) });
  }

  final void resetSendState()
  {
    pending = false;
    inputSwitch.setBackgroundDrawable(DisplayUtil.getDrawable(getContext(), DrawableIds.recordButtonNormal));
    inputSwitch.setText(StringIds.recordButtonText);
    if (footerListener != null)
    {
      // A visible timeout view means the recording ended by timing out, reported as a cancel;
      // otherwise the listener gets a finish.
      if ((this.timeoutView != null) && (this.timeoutView.getVisibility() == View.VISIBLE))
        footerListener.onRecordCancel();
			else
        footerListener.onRecordFinish();
    }
  }

  public final boolean isKeyboardShown()
  {
    // Uses the same 50 px rule as onLayout, based on the largest top seen there.
    return maxTop - getTop() > 50;
  }

  public final void setEmojiCallback(EmojiCallback emojiCallback)
  {
    this.inputHelper.setEmojiCallback(emojiCallback);
  }

  public final void setFooterListener(FooterListener footerListener) {
    this.footerListener = footerListener;
  }

  public final void queryInputText(String text)
  {
    // Text matching runs only while the root content is shorter than its maximum height, as
    // isKeyboardOpen reports.
    if ((this.inputHelper != null) && (this.sendButton != null) && (isKeyboardOpen()))
      this.inputHelper.matchText(text);
  }

  public final SmileyInputCallback getPanelInput()
  {
    return this.smileyInput;
  }

  private void ensureSmileyPanel()
  {
    // Without a factory, a placeholder panel is created but not added to bottomPanel and not given
    // callbacks.
    if (SmileyPanelFactory.getInstance() == null) {
      this.smileyPanel = new EmptySmileyPanel(this.context);
    }
    else {
      if (smileyPanel != null) {
        this.smileyPanel.destroy();
      }

      // Any earlier panel is destroyed before being replaced; if the factory returns null,
      // smileyPanel stays null.
      this.smileyPanel = SmileyPanelFactory.getInstance().createPanel(this.context);

      if (smileyPanel == null) {
        return;
      }

      if (smileyPanel != null) {
        this.smileyPanel.setVisibility(View.GONE);
      }
      if (smileyPanel != null) {
        this.smileyPanel.setScene(smileyPanelScene);
      }
      if (bottomPanel != null) {
        // The new panel is added hidden with MATCH_PARENT width and WRAP_CONTENT height;
        // applyPanelState makes it visible.
        bottomPanel.addView(smileyPanel, -1, -2);
      }
      if (smileyPanel != null) {
        this.smileyPanel.setPanelCallback(smileyListener);
      }
      if (smileyPanel != null) {
        // The panel's initial state follows whether the edit text holds any text.
        this.smileyPanel.setVisibleState(editText.getText().length() > 0);
      }
      if ((smileyPanel != null) && ((smileyPanel instanceof VPSmileyPanel))) {
        ((VPSmileyPanel)this.smileyPanel).setTalker(this.talker);
        ((VPSmileyPanel)this.smileyPanel).setPanelHeight(KeyboardUtil.getPanelHeight(getContext()));
      }

      // Hands over any input callback stored by setSmiley while no panel existed.
      setSmiley(smileyInput);
    }
  }

  public final void setSmiley(SmileyInputCallback smileyInputCallback)
  {
    // With a panel present the callback goes straight to it and smileyInput is left unchanged;
    // otherwise it is stored for ensureSmileyPanel to pass on.
    if (smileyPanel != null) {
      smileyPanel.setInputListener(smileyInputCallback);
    }
    else
      smileyInput = smileyInputCallback;
  }

	final void setSwitchIcon(int resId)
  {
    if (emojiButton != null)
    {
      // The text icon means the button now switches to the keyboard, so its description is chosen
      // to match the icon it shows.
      boolean isKeyboard = resId == DrawableIds.switchIconText;
      if (emojiButton != null) {
        if (isKeyboard)
          this.emojiButton.setContentDescription(getContext().getString(StringIds.switchKeyboardDesc));
        else {
          this.emojiButton.setContentDescription(getContext().getString(StringIds.switchVoiceDesc));
        }
      }

      emojiButton.setImageResource(resId);
      emojiButton.setPadding(0, getResources().getDimensionPixelSize(ResDimen.switchPaddingTop), 0, getResources().getDimensionPixelSize(ResDimen.switchPaddingBottom));
		}
  }

	final void updateSendButton(boolean canSend)
  {
    Animation showAnimation = AnimationUtils.loadAnimation(getContext(), AttrIds.showAnim);
    Animation hideAnimation = AnimationUtils.loadAnimation(getContext(), AttrIds.hideAnim);
    showAnimation.setDuration(150);
    hideAnimation.setDuration(150);

    if (sendButton == null || voiceButton == null) {
      return;
    }

    // With enter-to-send on, the voice button is only made visible and the send button is left as
    // it is.
    if (enterSendSetting) {
      if (voiceButton.getVisibility() != View.VISIBLE) {
        voiceButton.setVisibility(View.VISIBLE);
      }
      return;
    }

    // Returns when the wanted button is already visible, so animations are not replayed on every
    // text change.
    if (((sendButton.getVisibility() == View.VISIBLE) && (canSend)) || ((voiceButton.getVisibility() == View.VISIBLE) && (!canSend))) {
      return;
    }
    if (canSend)
    {
      sendButton.startAnimation(showAnimation);
      sendButton.setVisibility(View.VISIBLE);
      voiceButton.startAnimation(hideAnimation);
      voiceButton.setVisibility(View.GONE);
    }
    else
    {
      voiceButton.startAnimation(showAnimation);
      voiceButton.setVisibility(View.VISIBLE);
      sendButton.startAnimation(hideAnimation);
      sendButton.setVisibility(View.GONE);
    }
    Log.i("!32@/B4Tb64lLpJ/7uFBkt7iPG30XecwVaGJ", "alder canSend:%B", Boolean.valueOf(canSend));

    // The parent is asked to lay out again because the two buttons swap between VISIBLE and GONE.
    sendButton.getParent().requestLayout();
  }

  private void initAppPanel()
  {
    appPanel = ((AppPanel)findViewById(ResourceIds.appPanel));
    appPanel.setCallback(appPanelListener);
    appPanel.setPanelHeight(KeyboardUtil.getPanelHeight(getContext()));

    // The double negation means plugin or system talkers get type 0; then open IM talkers 4, chat
    // rooms 2 and all others 1, the same mapping setTalker uses with updateType.
    if (!(!(ChatRoomUtil.isPluginTalker(talker)) && !(ChatRoomUtil.isSystemTalker(talker)))) {
      appPanel.init(0);
    }
    else if (ChatRoomUtil.isOpenImTalker(talker))
    {
      appPanel.init(4);
    }
    else if (ChatRoomUtil.isChatRoom(talker))
    {
      appPanel.init(2);
    }
    else
    {
      appPanel.init(1);
    }
  }

  public final void showKeyboard()
  {
    mode = modeText;
    bottomContainer.setVisibility(View.VISIBLE);
    inputSwitch.setVisibility(View.GONE);
    if (pagePanel != null)
      pagePanel.setVisibility(View.GONE);
    // Despite its name, this shows the emoji panel after putting the footer in text mode and
    // hiding any page panel.
    applyPanelState(2, panelEmoji, true);
  }

  public final void setSmileyText(String text)
  {
    // Null or empty text is ignored; only a VPSmileyPanel accepts the text, and another panel type
    // drops it.
    if (!(StringUtil.isNullOrEmpty(text)))
    {
      if (smileyPanel == null) {
        ensureSmileyPanel();
      }
      if (smileyPanel instanceof VPSmileyPanel)
        ((VPSmileyPanel)smileyPanel).setSmileyText(text);
    }
  }

  public final boolean isSettingText()
  {
    return updatingText;
  }

  public final void setDraftText(String text)
  {
    // The draft fields are only stored and returned here; the footer itself never reads them.
    this.draftState.text = text;
  }

  public final void setDraftId(String id)
  {
    draftState.id = id;
  }

  public final void setDraftType(int type)
  {
    draftState.type = type;
  }

  public final String getDraftText()
  {
    return draftState.text;
  }

  public final String getDraftId()
  {
    return draftState.id;
  }

  public final int getDraftType()
  {
    return draftState.type;
  }

  public final void setText(String text) {
    // A selection of -1 is out of range, so setTextAndSelection puts the cursor at the end.
    setTextAndSelection(text, -1, true);
  }

  public final void setTextWithFlag(String text, boolean doWhat) {
    setTextAndSelection(text, -1, doWhat);
  }
  
  public final void setTextAndSelection(String text, int selection, boolean doSpan)
  {
    // With doSpan true, an empty or null text only clears the field, without setting updatingText.
    if ((doSpan) && ((text == null) || (text.length() == 0) || (editText == null))) {
      editText.setText("");
      return;
    }
    // updatingText is true only during the synchronous setText, so isSettingText tells text
    // watchers that the change came from code and not from typing.
    updatingText = true;
    MMEditText input = editText;
    MMEditText editor = editText;
    input.setText(TextSpanUtil.spanText(getContext(), text, (int)editText.getTextSize(), false));
    updatingText = false;
    // A selection within 0..length is applied; for example 3 on "hello" puts the cursor after
    // "hel", while -1 or 9 puts it at the end.
    if ((selection >= 0) && (selection <= editText.getText().length()))
      editText.setSelection(selection);
    else
      editText.setSelection(editText.getText().length());
  }

  public final void clearText()
  {
    if (editText != null)
      editText.setText("");
  }

  public final void disableSend()
  {
    inputSwitch.setEnabled(false);
    inputSwitch.setBackgroundDrawable(DisplayUtil.getDrawable(getContext(), DrawableIds.recordButtonDisabled));
    if (levelPopup != null) {
      cancelView.setVisibility(View.VISIBLE);
      recordingView.setVisibility(View.GONE);
      hintView.setVisibility(View.GONE);
      levelPopup.update();
    }
    // Message 0 reaches sendHandler after 500 ms; the cancel view is shown first only if the
    // volume popup exists.
    sendHandler.sendEmptyMessageDelayed(0, 500L);
  }

  public final String getInputText()
  {
    return editText == null ? "" : editText.getText().toString();
  }

  public final char getCharBeforeCursor()
  {
    int position = editText.getSelectionStart();
    // Returns 'x' when the cursor is at the start or there is no selection (position -1).
    if (position <= 0) {
      return 'x';
    }
    return getInputText().charAt(position - 1);
  }

  public final void removeAtMention()
  {
    int position = editText.getSelectionStart();
    String preContent = getInputText().substring(0, position);
    // 64 is '@'; the text from the last '@' before the cursor up to the cursor is dropped, so "hi
    // @bo|b" becomes "hi b" with the cursor at 3.
    int atLocation = preContent.lastIndexOf(64);
    preContent = preContent.substring(0, atLocation);
    String afterContent = getInputText().substring(position);
    StringBuilder newContent = new StringBuilder();
    newContent.append(preContent).append(afterContent);
    // setText moves the cursor to the end, so the selection is set again afterwards to the point
    // where the mention started.
    setText(newContent.toString());
    editText.setSelection(atLocation);
  }

  public final void addTextChangedListener(TextWatcher textWatcher)
  {
    // The caller's watcher is wrapped together with this footer; removeTextWatcher detaches the
    // wrapper held in this field.
    this.textWatcher = new TextWatcherWrapper(this, textWatcher);
    editText.addTextChangedListener(this.textWatcher);
  }

  public final void removeTextWatcher()
  {
    if (this.textWatcher != null) {
      editText.removeTextChangedListener(this.textWatcher);
      this.textWatcher = null;
    }
  }

  public final void showPopup(int y)
  {
    popupY = 0;

    // For example, at 2 px per dp the limits are 360 and 100 px: y 200 gives 300 < 360 and no
    // popup, and y 600 gives (600 - 360) / 2 + 100 = 220.
    int phoneHeight = DisplayUtil.fromDPToPix(getContext(), 180);
    int statusBarHeight = DisplayUtil.fromDPToPix(getContext(), 50);
    if (y + statusBarHeight < phoneHeight)
      popupY = -1;
    else {
      popupY = (y - phoneHeight) / 2 + statusBarHeight;
    }

    // The popup and its child views are created on the first call whatever popupY is, so
    // showPopupContent, setPopupHint and disableSend can use them afterwards.
    if (levelPopup == null) {
      levelPopup = new ChatPopupWindow(View.inflate(getContext(), LayoutIds.voiceLevelPopup, null), -1, -2, false);
      levelIcon = ((ImageView)levelPopup.getContentView().findViewById(ResourceIds.levelIcon));
      tipView = levelPopup.getContentView().findViewById(ResourceIds.tipView);
      timeoutView = levelPopup.getContentView().findViewById(ResourceIds.timeoutView);
      levelText = ((TextView)levelPopup.getContentView().findViewById(ResourceIds.levelText));
      levelImage = ((ImageView)levelPopup.getContentView().findViewById(ResourceIds.levelImage));
      hintView = levelPopup.getContentView().findViewById(ResourceIds.hintView);
      recordingView = levelPopup.getContentView().findViewById(ResourceIds.recordingView);
      cancelView = levelPopup.getContentView().findViewById(ResourceIds.cancelView);
      hintText = ((TextView)levelPopup.getContentView().findViewById(ResourceIds.hintText));
    }

    // When shown, the popup starts with only the hint view visible; showPopupContent later swaps
    // it for the recording view.
    if (popupY != -1) {
      cancelView.setVisibility(View.GONE);
      recordingView.setVisibility(View.GONE);
      hintView.setVisibility(View.VISIBLE);
      levelPopup.showAtLocation(this, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, popupY);
    }
  }

  public final void setPopupHint(String text) {
    if(text != null && hintText != null) {
      hintText.setText(text);
    }
  }

  public final void showPopupContent()
  {
    hintView.setVisibility(View.GONE);
    recordingView.setVisibility(View.VISIBLE);
  }

  public final void postRefresh() {
    post(new RefreshRunnable(this));
  }

  public final void updateVolumeLevel(int level) {
    // Finds the bucket holding level: 50 falls in 45..59, so i is 3 and recordAmp4 is used; levels
    // below 0 or at 100 and above match no bucket and leave the icon unchanged.
    for (int i = 0; i < levelIcons.length; ++i)
    {
      if ((level < levelSteps[i]) || (level >= levelSteps[(i + 1)]))
        continue;
      levelIcon.setBackgroundDrawable(DisplayUtil.getDrawable(getContext(), levelIcons[i]));
      break;
    }

    // A level of -1 closes the popup and puts its views back in their initial state.
    if ((level == -1) && (levelPopup != null)) {
      levelPopup.dismiss();
      hintView.setVisibility(View.VISIBLE);
      recordingView.setVisibility(View.GONE);
      cancelView.setVisibility(View.GONE);
    }
  }

  public final void setMode(int mode)
  {
    switchMode(mode, true);
  }

  private void applyMode(int newMode)
  {
    // The mode is stored for any value; only text and voice change the layout.
    mode = newMode;

    switch (newMode) {
    case modeText:
      bottomContainer.setVisibility(View.VISIBLE);
      inputSwitch.setVisibility(View.GONE);
      setSwitchIcon(DrawableIds.switchIconText);
      break;
    case modeVoice:
      bottomContainer.setVisibility(View.GONE);
      inputSwitch.setVisibility(View.VISIBLE);
      setSwitchIcon(DrawableIds.switchIconVoice);
    }
  }

	public final void switchMode(int targetMode, boolean updateUI)
  {
    // Layout comes first; the switch below then sets the panel, keyboard and button state for the
    // new mode.
    applyMode(targetMode);

    switch (targetMode) {
    case modeVoice:
      // Voice mode closes the keyboard and all panels and shows the voice button in place of send.
      applyPanelState(0, -1, false);
      updateSendButton(false);
      break;
    case modeText:
      // Text mode focuses the input and clears the panels; with updateUI the keyboard is opened
      // and the buttons follow the text, otherwise the voice button stays.
      setInputActive(true);
      hideBottomPanels();
      if (updateUI) {
        applyPanelState(1, -1, true);
        updateSendButton(editText.length() <= 0 ? false : true);
      }
      else {
        updateSendButton(false);
      }
      break;
    // Any other mode only makes the footer visible.
    default:
      setVisibility(View.VISIBLE);
    }
  }

  public final void setPanelShown(boolean shown)
  {
        if (smileyPanel != null) {
            smileyPanel.onStateChanged(shown, false);
        }
    }


  public final void showTextMode()
  {
    bottomContainer.setVisibility(View.VISIBLE);
    // Only the text row stays: both the emoji button and the record button are hidden.
    emojiButton.setVisibility(View.GONE);
    inputSwitch.setVisibility(View.GONE);
  }

  public final void showVoiceHint() {
    showTextCollapsed();
  }
  
  public final void showTextCollapsed()
  {
    // Hiding with panelSmiley closes every bottom panel, resets the more icon and pauses the
    // smiley panel.
    applyPanelState(2, panelSmiley, false);
  }

  public final void showSwitch()
  {
    if (emojiButton != null)
      emojiButton.setVisibility(View.VISIBLE);
  }

  public final void showKeyboardInput()
  {
    applyPanelState(1, -1, true);
  }

  public final void showAppPanelInput()
  {
    applyPanelState(2, panelApp, true);
  }

  public final void closePanels()
  {
    applyPanelState(0, -1, false);
  }

  private void hideBottomPanels()
  {
    // appPanel is used without a null check, so it must already exist; initAppPanel sets it in the
    // constructor.
    bottomPanel.setVisibility(View.GONE);
    appPanel.setVisibility(View.GONE);
    if (smileyPanel != null) {
      smileyPanel.setVisibility(View.GONE);
    }

    setMoreIcon(false);
  }

  public final void hideFooterViews()
  {
    View dragList = findViewById(ResourceIds.dragHolderButton);
    if (dragList != null) {
      dragList.setVisibility(View.GONE);
    }
    // Clears any pending 1002 message on mHandler so nothing queued reshows parts of the footer
    // after this teardown.
    mHandler.removeMessages(1002);
    if (voiceButton != null) {
      voiceButton.setVisibility(View.GONE);
    }
    if (switchButton != null) {
      switchButton.setVisibility(View.GONE);
    }
    if (bottomContainer != null) {
      bottomContainer.setVisibility(View.GONE);
    }
    if (recordingView != null) {
      recordingView.setVisibility(View.GONE);
    }
    sendButton.setVisibility(View.GONE);
    if (tipView != null) {
      tipView.setVisibility(View.GONE);
    }
    if (timeoutView != null) {
      timeoutView.setVisibility(View.GONE);
    }
    if (cancelView != null) {
      cancelView.setVisibility(View.GONE);
    }
    if (pagePanel != null) {
      pagePanel.setVisibility(View.GONE);
    }
    if (recordingView != null) {
      recordingView.setVisibility(View.GONE);
    }
    if (hintView != null) {
      hintView.setVisibility(View.GONE);
    }
    if (levelPopup != null) {
      levelPopup.update();
    }
    if (counterView != null) {
      counterView.setVisibility(View.GONE);
    }
    if (bottomPanel != null) {
      bottomPanel.setVisibility(View.GONE);
    }
    // The app panel is looked up again before being released, so it is handled even if the field
    // was cleared.
    appPanel = ((AppPanel)findViewById(ResourceIds.appPanel));
    if (appPanel != null) {
      appPanel.setVisibility(View.GONE);
      appPanel.release();
    }
    // The smiley panel is destroyed and detached from bottomPanel; with the field null,
    // ensureSmileyPanel builds a fresh one when it is next needed.
    if (smileyPanel != null) {
      smileyPanel.destroy();
      bottomPanel.removeView(smileyPanel);
      smileyPanel = null;
    }
    // Also puts the record button back to normal and reports a cancel or finish to footerListener.
    resetSendState();
  }

  public final void focusInput(boolean focus)
  {
    // The keyboard is hidden and the input row disabled whatever focus is, so focus can be
    // requested without opening the keyboard.
    StringUtil.hideSoftInput(this);
    setBottomEnabled(false);
    setEditFocus(focus);
  }

 final void updateBottomHeight(int newHeight)
  {
    // Only a non-positive argument resizes the bottom container; a positive keyboard delta from
    // onGlobalLayout resizes just the child panels.
    boolean setBottomPanel = newHeight <= 0;
    int height = KeyboardUtil.getValidHeight(context, newHeight);

    // The current layout params are reused when present, so only their height changes; new
    // MATCH_PARENT params are used only when there are none.
    if ((setBottomPanel) && (height > 0) && (bottomPanel != null)) {
      Log.d("!32@/B4Tb64lLpJ/7uFBkt7iPG30XecwVaGJ", "set bottom panel height: %d", Integer.valueOf(height));
      ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(-1, height);
      if (bottomPanel.getLayoutParams() != null) {
     	params = bottomPanel.getLayoutParams();
      }
      params.height = height;
      bottomPanel.setLayoutParams(params);
    }

    // Each existing child panel gets the same height from KeyboardUtil.getValidHeight and lays
    // itself out again.
    if (appPanel != null) {
      appPanel.setPanelHeight(height);
      appPanel.updateLayout();
    }

    if (pagePanel != null)
      pagePanel.setPanelHeight(height);
    if (smileyPanel != null) {
      if (smileyPanel instanceof VPSmileyPanel)
        ((VPSmileyPanel)smileyPanel).setPanelHeight(height);
      // notifySmileyPanel calls onHide on the smiley panel between setting its height and its
      // updateLayout call.
      notifySmileyPanel();
      if ((smileyPanel instanceof VPSmileyPanel))
        ((VPSmileyPanel)smileyPanel).updateLayout();
    }
  }

  public final void initMoreButton()
  {
    // The button is fetched, shown and given its listener on every call; inputHelper uses it as
    // its anchor view.
    switchButton = ((ImageButton)rootView.findViewById(ResourceIds.moreButton));
    switchButton.setVisibility(View.VISIBLE);
    switchButton.setOnClickListener(new EmojiClickListener(this));
    if (inputHelper != null)
      inputHelper.setAnchor(switchButton);
  }

  public final void disableRemittanceEntry()
  {
    // These disable methods use appPanel without a null check and rely on initAppPanel having set
    // it.
    appPanel.disableRemittanceEntry();
  }

  public final void disableCardEntry()
  {
    appPanel.disableCardEntry();
  }

  public final void disableVoiceEntry()
  {
    appPanel.disableVoiceEntry();
  }

  public final void disableShareEntry()
  {
    appPanel.disableShareEntry();
  }

  public final void disableLocationEntry()
  {
    appPanel.disableLocationEntry();
  }

  public final void disableTalkEntry()
  {
    appPanel.disableTalkEntry();
  }

  public final void disableLuckyMoneyEntry()
  {
    appPanel.disableLuckyMoneyEntry();
  }

  public final void disableVoipEntry()
  {
    appPanel.disableVoipEntry();
  }

  public final void setAppPanelFlags(boolean wxCardFlag, boolean moneyFlag)
  {
    appPanel.setCardFlag(wxCardFlag);
    appPanel.setMoneyFlag(moneyFlag);
  }

  public final void setAppPanelDown(boolean down)
  {
    appPanel.setDownFlag(down);
  }

  public final void setAppPanelDone(boolean done)
  {
    appPanel.setDoneFlag(done);
  }

  public final void hideVoiceButton() {
    voiceButton.setVisibility(View.GONE);
  }

  public final void enableEnterSend()
  {
    Log.i("!32@/B4Tb64lLpJ/7uFBkt7iPG30XecwVaGJ", "alder chatting footer enable enter button send");
    enterSendEnabled = true;
    // 4 is EditorInfo.IME_ACTION_SEND; clearing bit 0x40 undoes what resume adds when
    // enter-to-send is off.
    editText.setImeOptions(4);
    editText.setInputType(editText.getInputType() & 0xFFFFFFBF);
  }

  public final int getMode()
  {
    return mode;
  }

  public final void notifySmileyPanel()
  {
    if (smileyPanel != null)
      smileyPanel.onHide();
  }

  public final void refreshAppPanel()
  {
    if (appPanel != null)
      appPanel.reloadApps();
  }

  /**
   * Closes every bottom panel, then sizes the bottom container again from the stored keyboard
   * height.
   */
  public final void resetPanels()
  {
    hideBottomPanels();
    updateBottomHeight(-1);
  }

  public final void refreshAppList()
  {
    appPanel.refresh();
  }

  public final boolean isBottomVisible()
  {
    return (bottomPanel.getVisibility() == View.VISIBLE);
  }

  public final void initCounter() {
    counterView = (TextView)rootView.findViewById(ResourceIds.counterText);
    // setFilters replaces any filters already on the edit text with a single 140-character limit.
    editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(140) });
  }

  @TargetApi(11)
  public final void setEditDragListener(View.OnDragListener onDragListener) {
      editText.setOnDragListener(onDragListener);
    }

  public final void setAppPanelListener(ChatPanelListener appPanelListener) {
      appPanel.setListener(appPanelListener);
  }

  public static void noop()
  {
  }

  public final void setDragHolder(DragListenerHolder dragListenerHolder)
  {
    dragHolder = dragListenerHolder;
    // A null holder is stored but leaves the drag button as it is; a non-null one shows the button
    // and wires its click.
    if (dragListenerHolder != null) {
      View dragList = findViewById(ResourceIds.dragHolderButton);
      dragList.setVisibility(View.VISIBLE);
      dragList.setOnClickListener(new DragHolderClickListener(this));
    }
  }

  public final void showEmojiInput()
  {
    // Opens the soft keyboard for the edit text; the extra setInputActive keeps the input row
    // focused and enabled.
    applyPanelState(1, -1, true);
    setInputActive(true);
  }

  @Override
  public void onGlobalLayout()
  {
    // Nothing is measured until resume has supplied an activity whose window and decor view exist.
    if ((activity == null) || (activity.getWindow() == null) || (activity.getWindow().getDecorView() == null)) {
      return;
    }
    // screenHeight keeps the tallest content height seen, while keyboardHeight takes the current
    // one; their gap is what isKeyboardOpen checks.
    int screenHeight = activity.getWindow().getDecorView().findViewById(ResourceIds.rootContent).getHeight();

    if (this.screenHeight < screenHeight) {
      this.screenHeight = screenHeight;
    }
    keyboardHeight = screenHeight;

    // The first pass only records a baseline height, so no delta is computed from the initial -1.
    if (lastWindowHeight < 0) {
      lastWindowHeight = screenHeight;
    }
    else
    {
      // An unchanged height means the keyboard did not move, so the rest is skipped.
      if (lastWindowHeight == screenHeight) {
        return;
      }

      // After a pause, the first shrink of the content reopens the keyboard once; the 10 ms delay
      // lets this layout pass end first.
      if ((isKeyboardOpen()) && (panelHiding))
      {
        panelHiding = false;
        Log.d("!32@/B4Tb64lLpJ/7uFBkt7iPG30XecwVaGJ", "alder Show keybord & hide diy panel by onGlobalLayout");

        postDelayed(new ShowKeyboardRunnable(this), 10L);
      }

      Log.d("!32@/B4Tb64lLpJ/7uFBkt7iPG30XecwVaGJ", "keybord old: %d, new: %d", Integer.valueOf(lastWindowHeight), Integer.valueOf(screenHeight));

      // The change is taken as a magnitude, so opening (1920 to 1200) and closing (1200 to 1920)
      // both give 720.
      int deltaHeight = Math.abs(lastWindowHeight - screenHeight);

      lastWindowHeight = screenHeight;

      // A new delta is saved through KeyboardUtil and passed to updateBottomHeight, which resizes
      // the child panels but not the container itself.
      if (keyboardHeightDelta != deltaHeight)
      {
        keyboardHeightDelta = deltaHeight;
        Log.i("!32@/B4Tb64lLpJ/7uFBkt7iPG30XecwVaGJ", "alder calc keyBord dialog height:%d", Integer.valueOf(keyboardHeightDelta));
        
        KeyboardUtil.saveKeyboardHeight(getContext(), deltaHeight);
        updateBottomHeight(deltaHeight);
      }

      Log.d("!32@/B4Tb64lLpJ/7uFBkt7iPG30XecwVaGJ", "Alder Keyboard Size: " + deltaHeight);
    }
  }

  // reads the enter-to-send option from the config storage
  public final void loadSmileyFlag()
  {
    // The stored value is read as a Boolean with false as the default, and only enterSendSetting
    // changes; resume applies it to the edit text.
    enterSendSetting = ((Boolean)ServiceCenter.getStorage().getConfig().get(66832, Boolean.valueOf(false))).booleanValue();
  }

  final void setMoreIcon(boolean show)
  {
    if (switchButton != null) {
      // Returns when the state would not change, so the drawable is only replaced on a real
      // switch; with no switch button yet, moreIconShown also stays as it was.
      if ((moreIconShown) && (show))
        return;
      if ((!moreIconShown) && (!(show)))
        return;
      moreIconShown = show;
      if (show)
        switchButton.setImageDrawable(getContext().getResources().getDrawable(DrawableIds.moreIconActive));
      else {
        switchButton.setImageDrawable(getContext().getResources().getDrawable(DrawableIds.moreIconNormal));
      }
    }
  }

  public final void setChatTarget(String userName, String chatRoomName)
  {
    this.userName = userName;
    this.chatRoomName = chatRoomName;
  }

  public final void setTalker(String talker)
  {
    this.talker = talker;

    // The talker goes to an existing VPSmileyPanel at once; one created later gets it from
    // ensureSmileyPanel.
    if (smileyPanel instanceof VPSmileyPanel) {
      ((VPSmileyPanel)smileyPanel).setTalker(this.talker);
    }
    // The app panel type follows the same talker mapping as initAppPanel, but through updateType
    // on the existing panel.
    if (appPanel != null)
      if ((ChatRoomUtil.isPluginTalker(this.talker)) || (ChatRoomUtil.isSystemTalker(this.talker)))
      {
        appPanel.updateType(0);
      }
      else if (ChatRoomUtil.isOpenImTalker(this.talker))
      {
        appPanel.updateType(4);
      }
      else if (ChatRoomUtil.isChatRoom(this.talker))
      {
        appPanel.updateType(2);
      }
      else
      {
        appPanel.updateType(1);
      }
  }
}
