package com.alrorex.mm.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alrorex.mm.R;
import com.alrorex.mm.app.LaunchWindowManager;
import com.alrorex.mm.event.BroadcastEvent;
import com.alrorex.mm.event.UINotifyEvent;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.network.NetManager;
import com.alrorex.mm.network.OnNetworkChangeListener;
import com.alrorex.mm.plugin.sight.encode.ui.MainSightContainerView;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;
import com.alrorex.mm.sdk.platformtools.IntentUtil;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.MainHandler;
import com.alrorex.mm.ui.base.AlertDialogs;
import com.alrorex.mm.ui.chatting.ChattingFragment;
import com.alrorex.mm.ui.pluginapp.ContactSearchUI;
import com.alrorex.mm.ui.promo.FacebookFriendCard;
import com.alrorex.mm.ui.promo.NetworkStatusView;

import java.util.ArrayList;

/**
 * The launcher activity: puts up the launch screen, then, once that has been drawn, the main
 * screen with its tab bar, the pull-down short-video view and the chatting container.
 */
public class LauncherUI extends MMFragmentActivity
{
    private static final String TAG = "!32@/B4Tb64lLpKf6BwZaHy6XqYgvUDwrgQ2";
    /** Set by the Application when the process starts; the launch screen logs the time since. */
    public static long appStartTime;
    private static LauncherUI instance;

    long lastClickTime;
    final ArrayList<Runnable> doubleClickRunnables = new ArrayList<Runnable>();
    LauncherSightView sightView;
    MainSightContainerView sightRecorder;
    LauncherTabBar bottomTabView;
    boolean sightEnabled;
    boolean slideLocked;
    boolean mainSightHidden = true;
    boolean sightViewsHidden = true;
    Animation showAnimation;
    Animation hideAnimation;
    Animation tabShowAnimation;
    Animation tabHideAnimation;
    Animation chattingEnterAnimation;
    ChattingContainer chattingContainer;
    ChattingFragment chattingFragment;
    MainTabView mainTabView;
    Handler uiHandler;
    boolean pendingRefresh;
    final Runnable refreshTask = new LauncherUiDeferredRunnable(this);
    private boolean mainTabsReady;
    private final LauncherUiEventListener sysMsgListener = new LauncherUiEventListener(this);
    private Dialog updateDialog;
    private TextView titleView;
    private NetworkStatusView networkStatusView;
    private final OnNetworkChangeListener networkListener = new OnNetworkChangeListener()
    {
        @Override
        public void onNetworkChange(int st)
        {
            networkStatusView.refreshStatus();
            showNetworkPrompt();
        }
    };
    private final LauncherUiUnreadListener unreadListener = new LauncherUiUnreadListener(this);
    private final LauncherUiAppTagListener appTagListener = new LauncherUiAppTagListener(this);
    private final PriorityHandler noticeListener = new PriorityHandler(0)
    {
        @Override
        public boolean handle(Task task)
        {
            showNotice(((UINotifyEvent) task).notifyData);
            return false;
        }
    };
    private TextView noticeBar;
    private Dialog networkPrompt;
    ToolsMenu plusMenu;
    private final LauncherUiMsgListener msgListener = new LauncherUiMsgListener(this);

    public static LauncherUI getInstance()
    {
        return instance;
    }

    public final boolean isMainTabsReady()
    {
        return mainTabsReady;
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        instance = this;
        uiHandler = new MainHandler();
        LaunchWindowManager.getInstance().show(this);
        // The main screen replaces the launch screen once that has had its first frame.
        getWindow().getDecorView().post(new Runnable()
        {
            @Override
            public void run()
            {
                initMainScreen();
            }
        });
    }

    private void initMainScreen()
    {
        if (isFinishing() || mainTabsReady)
            return;
        LaunchWindowManager.getInstance().dismiss();
        if (!ServiceCenter.hasUin())
        {
            // no saved account: the sign-in form first (AuthManager calls showMainScreen once it is taken)
            new SignInForm(this);
            return;
        }
        setContentView(R.layout.launcher_main);
        titleView = (TextView) findViewById(R.id.launcher_title);
        mainTabView = (MainTabView) findViewById(R.id.launcher_main_tab);
        bottomTabView = (LauncherTabBar) findViewById(R.id.launcher_tab_bar);
        sightView = (LauncherSightView) findViewById(R.id.launcher_sight);
        chattingContainer = (ChattingContainer) findViewById(R.id.launcher_chatting);
        titleView.setOnClickListener(new DoubleTapListener(this));
        findViewById(R.id.launcher_sight_close).setOnClickListener(new HideFloatingButtonOnClick(this));
        sightRecorder = (MainSightContainerView) findViewById(R.id.launcher_sight_recorder);
        sightRecorder.init(this);
        sightRecorder.setHintView(findViewById(R.id.launcher_sight_hint));
        sightRecorder.setRecordCallback(new SightEncodeCallback(this));
        sightRecorder.registerSendResult();
        sightEnabled = true;
        MainSightSlideListener slideListener = new MainSightSlideListener(this);
        slideListener.init();
        mainTabView.setSlideListener(slideListener);
        mainTabView.attachTabs(bottomTabView);
        mainTabsReady = true;
        networkStatusView = new NetworkStatusView(this);
        ViewGroup bannerHost = (ViewGroup) findViewById(R.id.launcher_banner);
        bannerHost.addView(networkStatusView.view);
        // config 65833: Facebook friends not yet looked at; the card's tap clears it
        Object facebookFriends = ServiceCenter.getAccountState().hasAccount() ? ServiceCenter.getStorage().getConfig().get(65833) : null;
        if (facebookFriends instanceof Integer && (Integer) facebookFriends > 0)
            bannerHost.addView(new FacebookFriendCard(this).view);
        NetManager.getDispatcher().addNetworkChangeListener(networkListener);
        networkStatusView.refreshStatus();
        EventCenter.getInstance().addListener("SysMsgNotify", sysMsgListener);
        updateTitle();
        updateTabTips();
        uiHandler.post(new LauncherUiRefreshBroadcastRunnable(this));
        uiHandler.post(new InvalidateMenuRunnable(this));
        EventCenter.getInstance().addListener("UnreadChange", unreadListener);
        EventCenter.getInstance().addListener("UnreadChange", appTagListener);
        // the short-video panel fades in when it opens, the tab bar when it closes
        LauncherAnimationListener animationListener = new LauncherAnimationListener(this);
        showAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        showAnimation.setAnimationListener(animationListener);
        tabShowAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        tabShowAnimation.setAnimationListener(animationListener);
        // a double tap on the title brings the page back to its top
        doubleClickRunnables.add(new Runnable()
        {
            @Override
            public void run()
            {
                mainTabView.scrollToTop();
            }
        });
        // the server's error notice (UINotify) shows in a bar above the tabs; a tap closes it
        noticeBar = (TextView) getLayoutInflater().inflate(R.layout.launcher_notice_bar, bannerHost, false);
        noticeBar.setOnClickListener(new ReportedClickListener(this));
        bannerHost.addView(noticeBar, 0);
        EventCenter.getInstance().addListener("UINotify", noticeListener);
        BroadcastEvent noticeState = new BroadcastEvent();
        noticeState.broadcastData.type = 2;
        EventCenter.getInstance().publish(noticeState);
        showNotice(noticeState.broadcastStatus);
        new LauncherUiInitHelper(this);
        if (ServiceCenter.getAccountState().hasAccount())
            ServiceCenter.getAccountStorage().getMessageStorage().addListener(msgListener);
        Log.i(TAG, "main tabs ready");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (mainTabsReady)
            mainTabView.refresh();
        NetManager.makeSureLongLinkConnect();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // the account's writes go to disk while the app is in the background
        ServiceCenter.getWorkerHandler().post(new FlushStorageRunnable(this));
    }

    @Override
    protected void onDestroy()
    {
        if (instance == this)
            instance = null;
        if (mainTabsReady)
        {
            EventCenter.getInstance().removeListener("SysMsgNotify", sysMsgListener);
            EventCenter.getInstance().removeListener("UnreadChange", unreadListener);
            EventCenter.getInstance().removeListener("UnreadChange", appTagListener);
            EventCenter.getInstance().removeListener("UINotify", noticeListener);
            NetManager.getDispatcher().removeNetworkChangeListener(networkListener);
            sightRecorder.unregisterSendResult();
            sightRecorder.release();
            if (ServiceCenter.getAccountState().hasAccount())
                ServiceCenter.getAccountStorage().getMessageStorage().removeListener(msgListener);
        }
        LaunchWindowManager.getInstance().dismiss();
        // an app left signed out (the account name cleared) drops its network session too
        if (isFinishing() && !ServiceCenter.getAccountState().hasAccount())
            new NetworkResetCallback(this).onResponseReset(NetManager.getDispatcher());
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        if (sightRecorder != null && sightRecorder.onBackPressed())
            return;
        super.onBackPressed();
        // a chat that closes may have changed the chats page
        if (mainTabsReady && !isFinishing())
            mainTabView.refresh();
    }

    /** A friend's profile brings the launcher back with the chat to open ("Chat_User"). */
    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        if (mainTabsReady && intent.getStringExtra("Chat_User") != null)
            startChatting(intent.getStringExtra("Chat_User"));
    }

    /** Opens the chat with the user over the main tabs; it slides in once laid out, and back closes it. */
    public final void startChatting(String username)
    {
        Bundle args = new Bundle();
        args.putString("Chat_User", username);
        chattingFragment = new ChattingFragment();
        chattingFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.launcher_chatting, chattingFragment).addToBackStack(null).commit();
        final LauncherUiChattingLayoutListener layoutListener = new LauncherUiChattingLayoutListener(this);
        chattingContainer.post(new Runnable()
        {
            @Override
            public void run()
            {
                layoutListener.onLayoutDone();
            }
        });
    }

    final void onShowAnimationEnd(boolean shown)
    {
        mainSightHidden = !shown;
        if (sightView != null)
            sightView.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    final void onTabAnimationEnd(boolean shown)
    {
        if (bottomTabView != null)
            bottomTabView.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    final void onAnimationFinished()
    {
        slideLocked = false;
    }

    final void refreshUnreadCount()
    {
        if (uiHandler != null)
            uiHandler.post(new LauncherUiTitleRunnable(this));
    }

    final void updateTabTips()
    {
        if (bottomTabView != null)
        {
            // the chats tab shows the unread count
            ((TextView) bottomTabView.getChildAt(0)).setText(withUnreadCount(getString(R.string.launcher_tab_chats)));
            bottomTabView.invalidate();
        }
        // the chats page under the tabs shows the chats as they are now
        if (mainTabView != null)
            mainTabView.refresh();
    }

    final void updateTitle()
    {
        if (titleView != null)
            titleView.setText(withUnreadCount(getString(R.string.app_name)));
    }

    /** The conversations' unread messages, summed. */
    private int getUnreadCount()
    {
        return ServiceCenter.getAccountState().hasAccount() ? ServiceCenter.getAccountStorage().getMessageStorage().getUnreadCount() : 0;
    }

    /** The label with the unread count after it, when there is one: "Chats (2)". */
    private String withUnreadCount(String label)
    {
        int unread = getUnreadCount();
        return unread > 0 ? label + " (" + unread + ")" : label;
    }

    final void runDeferredTask()
    {
        if (pendingRefresh)
        {
            pendingRefresh = false;
            refreshUnreadCount();
        }
    }

    final void dismissUpdateDialog()
    {
        if (updateDialog != null && updateDialog.isShowing())
            updateDialog.dismiss();
        updateDialog = null;
    }

    final void onReportedClick()
    {
        updateTabTips();
        BroadcastEvent close = new BroadcastEvent();
        close.broadcastData.type = 1;
        EventCenter.getInstance().publish(close);
        noticeBar.setVisibility(View.GONE);
    }

    /** The recorder was put away (its one call passes true): the panel closes with it. */
    final void setSightRecording(boolean hidden)
    {
        if (hidden && !mainSightHidden)
            closeMainSight();
    }

    final void closeMainSight()
    {
        if (sightView != null)
            sightView.hide();
        mainSightHidden = true;
        sightViewsHidden = true;
        if (sightRecorder != null)
            sightRecorder.hideRecorder(true);
        if (bottomTabView != null)
        {
            bottomTabView.setSlideProgress(0.0f);
            bottomTabView.setSlideOffset(0);
            bottomTabView.startAnimation(tabShowAnimation);
        }
    }

    /** The pull-down ended: keep the short-video view open past the threshold, else close it. */
    static void endMainSightPull(LauncherUI ui)
    {
        if (ui.mainSightHidden)
            ui.closeMainSight();
        else if (ui.sightView != null)
        {
            ui.sightView.startAnimation(ui.showAnimation);
            ui.sightView.show(true);
            ui.sightRecorder.setVisibility(View.VISIBLE);
            ui.sightRecorder.showRecorder();
        }
    }

    /** Follows the pull-down: progress 0 at rest, 1 at the threshold that opens the view. */
    static void followMainSightPull(LauncherUI ui, float progress)
    {
        if (ui.sightView != null)
            ui.sightView.setAlpha(Math.min(1.0f, progress));
    }

    /** Brings the plus-menu tips up to date. */
    static void refreshPlusTips(LauncherUI ui)
    {
        ui.supportInvalidateOptionsMenu();
    }

    /** Brings the tab tips up to date after an unread change. */
    static void refreshTabTips(LauncherUI ui)
    {
        ui.updateTabTips();
    }

    /** The account is signed in: the main screen replaces the sign-in form. */
    public final void showMainScreen()
    {
        initMainScreen();
    }

    /** The notice bar shows the server's notice while it is up. */
    final void showNotice(com.alrorex.mm.event.UINotifyData notice)
    {
        noticeBar.setText(notice.desc);
        noticeBar.setVisibility(notice.visible ? View.VISIBLE : View.GONE);
    }

    /** Offline: offers the network settings (one prompt at a time). */
    final void showNetworkPrompt()
    {
        int promptType = IntentUtil.queryPromptType(this);
        if (networkPrompt == null || !networkPrompt.isShowing())
            networkPrompt = MMAppMgr.showPromptDialog(this, promptType, new IntentLaunchListener(this, promptType), new LauncherUiEmptyDialogListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // the sign-in form has no menu; the main screen (InvalidateMenuRunnable) has
        if (mainTabsReady)
        {
            addPlusMenu(menu);
            menu.add(0, R.id.launcher_logout, 0, R.string.launcher_logout);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /** The plus item: its menu (ToolsMenu) drops down from the title. */
    final void addPlusMenu(Menu menu)
    {
        menu.add(0, R.id.launcher_plus, 0, R.string.launcher_plus).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.launcher_logout)
        {
            AlertDialogs.showResAlert(this, R.string.launcher_logout_confirm, 0, new LogoutConfirmListener(this));
            return true;
        }
        if (item.getItemId() != R.id.launcher_plus)
            return super.onOptionsItemSelected(item);
        showPlusMenu();
        return true;
    }

    final void showPlusMenu()
    {
        ArrayList<ItemState> items = new ArrayList<ItemState>();
        items.add(new ItemState(new ItemInfo(1, getString(R.string.launcher_plus_add_contact), null, 0)));
        items.add(new ItemState(new ItemInfo(2, getString(R.string.launcher_plus_sight), null, 0)));
        int unread = getUnreadCount();
        for (ItemState item : items)
            item.unreadCount = unread;
        plusMenu = new ToolsMenu(this, items);
        plusMenu.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                plusMenu.dismiss();
                if (position == 0)
                    startActivity(new Intent(LauncherUI.this, ContactSearchUI.class));
                else
                    new ShowFloatingButtonOnClick(LauncherUI.this).onClick(view);
            }
        });
        plusMenu.show(titleView);
    }
}
