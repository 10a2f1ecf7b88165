package com.alrorex.mm.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.alrorex.mm.R;
import com.alrorex.mm.app.LaunchWindowManager;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.network.NetManager;
import com.alrorex.mm.network.OnNetworkChangeListener;
import com.alrorex.mm.plugin.sight.encode.ui.MainSightContainerView;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.MainHandler;
import com.alrorex.mm.ui.base.AlertDialogs;
import com.alrorex.mm.ui.chatting.ChattingFragment;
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
        }
    };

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
        Log.i(TAG, "main tabs ready");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (mainTabsReady)
            mainTabView.refresh();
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
            NetManager.getDispatcher().removeNetworkChangeListener(networkListener);
            sightRecorder.unregisterSendResult();
            sightRecorder.release();
        }
        LaunchWindowManager.getInstance().dismiss();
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
            bottomTabView.invalidate();
    }

    final void updateTitle()
    {
        if (titleView != null)
            titleView.setText(getString(R.string.app_name));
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
        }
    }

    /** The pull-down ended: keep the short-video view open past the threshold, else close it. */
    static void access$1000(LauncherUI ui)
    {
        if (ui.mainSightHidden)
            ui.closeMainSight();
        else if (ui.sightView != null)
        {
            ui.sightView.show(true);
            ui.sightRecorder.setVisibility(View.VISIBLE);
            ui.sightRecorder.showRecorder();
        }
    }

    /** Follows the pull-down: progress 0 at rest, 1 at the threshold that opens the view. */
    static void access$2300(LauncherUI ui, float progress)
    {
        if (ui.sightView != null)
            ui.sightView.setAlpha(Math.min(1.0f, progress));
    }

    /** Brings the plus-menu tips up to date. */
    static void access$3900(LauncherUI ui)
    {
        ui.supportInvalidateOptionsMenu();
    }

    /** Brings the tab tips up to date after an unread change. */
    static void access$4000(LauncherUI ui)
    {
        ui.updateTabTips();
    }

    /** The account is signed in: the main screen replaces the sign-in form. */
    public final void showMainScreen()
    {
        initMainScreen();
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu)
    {
        menu.add(0, R.id.launcher_logout, 0, R.string.launcher_logout);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item)
    {
        if (item.getItemId() != R.id.launcher_logout)
            return super.onOptionsItemSelected(item);
        AlertDialogs.showResAlert(this, R.string.launcher_logout_confirm, 0, new LogoutConfirmListener(this));
        return true;
    }
}
