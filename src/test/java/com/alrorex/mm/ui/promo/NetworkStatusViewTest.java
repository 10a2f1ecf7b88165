package com.alrorex.mm.ui.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.SceneRun;
import com.alrorex.mm.network.MMNativeNetComm;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetManager;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.ui.LauncherUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The main screen's network status banner. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStatusViewTest {
    private ChatServer server;

    /** The server up and the link marked up; what that change sets going is let finish first. */
    @Before
    public void linkUp() throws Exception {
        server = ChatServer.start();
        NetManager.getDispatcher().setNetworkStatus(NetDispatcher2.NETWORK_CONNECTED);
        settle();
    }

    /** Lets the requests in flight end: each one sets the network status as it ends. */
    private static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static LauncherUI start() throws InterruptedException {
        LauncherUI ui = Robolectric.buildActivity(LauncherUI.class).setup().get();
        settle();
        return ui;
    }

    private static String text(LauncherUI ui, int id) {
        return ((TextView) ui.findViewById(id)).getText().toString();
    }

    /** A status change of the net layer shows the banner; tapping it in status 6 opens the report page. */
    @Test
    public void statusChangesShowTheBanner() throws Exception {
        LauncherUI ui = start();
        View root = ui.findViewById(ResourceIds.statusBannerRoot);
        assertEquals(View.GONE, root.getVisibility());

        NetManager.getDispatcher().setNetworkStatus(4);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, root.getVisibility());
        assertEquals("Connecting...", text(ui, ResourceIds.statusBannerTitle));
        assertEquals(View.VISIBLE, ui.findViewById(ResourceIds.statusBannerProgress).getVisibility());

        NetManager.getDispatcher().setNetworkStatus(6);
        ShadowLooper.idleMainLooper();
        assertEquals("Tap to report the problem", text(ui, ResourceIds.statusBannerSubtitle));
        root.performClick();
        Intent opened = shadowOf(ui).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString().contains("&iport=" + MMNativeNetComm.serverAddress() + "&"));

        NetManager.getDispatcher().setNetworkStatus(NetDispatcher2.NETWORK_CONNECTED);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, root.getVisibility());
    }

    /**
     * With the link up and an account, the first refresh asks the server for the account's status
     * message and stays hidden; the next refresh shows the message the server gave.
     */
    @Test
    public void serverStatusMessageShowsOnTheNextRefresh() throws Exception {
        AppInfo.getContext().getSharedPreferences("com.alrorex.mm_account", Context.MODE_PRIVATE)
                .edit().putInt("default_uin", 7401).putString("login_user_name", "nora").commit();
        ServiceCenter.prepareAccount();
        NetManager.getDispatcher().getSessionInfo().storeCredentials("nora", "pw", "app");
        server.setStatusMessage("nora", "Signed in on the web", 2);
        SceneRun end = new SceneRun();
        ServiceCenter.getNetSceneQueue().addSceneEndListener(250, end);

        LauncherUI ui = start();
        View root = ui.findViewById(ResourceIds.statusBannerRoot);
        assertEquals(View.GONE, root.getVisibility());
        end.await();
        assertEquals(0, end.errType);

        AppInfo.getContext().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, root.getVisibility());
        assertEquals("Signed in on the web", text(ui, ResourceIds.statusBannerMessage));
        assertEquals(View.GONE, ui.findViewById(ResourceIds.statusBannerTitle).getVisibility());
        assertEquals(View.VISIBLE, ui.findViewById(ResourceIds.statusBannerHelp).getVisibility());
        ServiceCenter.getNetSceneQueue().removeSceneEndListener(250, end);
    }
}
