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
import com.alrorex.mm.modelsimple.NetDiagnoseScene;
import com.alrorex.mm.netbase.SceneRun;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetManager;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.ui.LauncherUI;
import com.alrorex.mm.modelfriend.AccountRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The main screen's network status banner. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStatusViewTest {
    private ChatServer server;

    @Before
    public void serverUp() throws Exception {
        server = ChatServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static String text(LauncherUI ui, int id) {
        return ((TextView) ui.findViewById(id)).getText().toString();
    }

    /**
     * With the server gone, a request of the signed-in app ends unreachable: the banner shows
     * status 3, a tap on it opening the trace route; a request that gets through again hides it.
     */
    @Test
    public void anUnreachableServerShowsTheBannerUntilARequestGetsThrough() throws Exception {
        SceneRun start = new SceneRun();
        ServiceCenter.getNetSceneQueue().addSceneEndListener(250, start);
        LauncherUI ui = AccountRun.as("nsv_down");
        start.await();
        ServiceCenter.getNetSceneQueue().removeSceneEndListener(250, start);
        server.stop();
        SceneRun down = SceneRun.run(new NetDiagnoseScene("nsv_down"));
        assertEquals(3, down.errType);
        assertEquals(-1, down.errCode);
        ShadowLooper.idleMainLooper();
        View root = ui.findViewById(ResourceIds.statusBannerRoot);
        assertEquals(View.VISIBLE, root.getVisibility());
        assertEquals("Cannot reach the server", text(ui, ResourceIds.statusBannerTitle));
        assertTrue(shadowOf(root).getOnClickListener() instanceof TraceRouteClickListener);

        server = ChatServer.start();
        SceneRun.run(new NetDiagnoseScene("nsv_down"));
        assertEquals(NetDispatcher2.NETWORK_CONNECTED, NetManager.getDispatcher().getNetworkStatus());
        assertEquals(View.GONE, root.getVisibility());
    }

    /**
     * With the link up and an account, the first refresh asks the server for the account's status
     * message and stays hidden; the next refresh shows the message the server gave.
     */
    @Test
    public void serverStatusMessageShowsOnTheNextRefresh() throws Exception {
        server.setStatusMessage("nora", "Signed in on the web", 2);
        SceneRun end = new SceneRun();
        ServiceCenter.getNetSceneQueue().addSceneEndListener(250, end);

        // the main screen the sign-in brings up
        LauncherUI ui = AccountRun.as("nora");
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

        // the message gone and the network off: the banner asks to turn the network on, the old message hidden
        server.setStatusMessage("nora", "", 0);
        SceneRun.run(new NetDiagnoseScene("nora"));
        shadowOf((ConnectivityManager) AppInfo.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppInfo.getContext().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, root.getVisibility());
        assertEquals(View.VISIBLE, ui.findViewById(ResourceIds.statusBannerTitle).getVisibility());
        assertEquals(View.GONE, ui.findViewById(ResourceIds.statusBannerMessage).getVisibility());
    }
}
