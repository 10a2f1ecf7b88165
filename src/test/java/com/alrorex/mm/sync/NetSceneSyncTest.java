/*
 * Runs sign-in and sync against a ChatServer stub started before and stopped after each test.
 * signInWith queues messages for dave, signs him in and waits for the end of scene type 38, which
 * his long link starts. The tests check that sync repeats while the server has more, stops after
 * twenty rounds, files a message dave sent from another device under the receiver, and drops
 * answers that arrive after sign-out.
 */
package com.alrorex.mm.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.ui.LauncherUI;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.SceneRun;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.modelfriend.AccountRun;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NetSceneSyncTest {
    private ChatServer server;

    @Before
    public void setUp() throws Exception {
        // The application context is set before the server starts.
        AppInfo.setContext(RuntimeEnvironment.getApplication());
        server = ChatServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Messages wait for dave; he signs in, and his long link starts the sync that fetches them. */
    private void signInWith(int waiting) throws Exception {
        for (int i = 1; i <= waiting; i++) {
            server.postMessage("erik", "dave", "m" + i);
        }
        SceneRun end = new SceneRun();
        // Registered before sign-in so a scene that ends during AccountRun.as is not missed; it is
        // removed afterwards so later tests do not keep it.
        ServiceCenter.getNetSceneQueue().addSceneEndListener(38, end);
        AccountRun.as("dave");
        end.await();
        ServiceCenter.getNetSceneQueue().removeSceneEndListener(38, end);
        assertEquals(0, end.errType);
    }

    @Test
    public void syncsAgainWhileTheServerHasMore() throws Exception {
        signInWith(3);
        // All three waiting messages were fetched in one sign-in, in the order they were posted.
        assertEquals(0, server.waitingCount("dave"));
        assertEquals(Arrays.asList("m1", "m2", "m3"), server.deliveredTo("dave"));
    }

    @Test
    public void stopsAtTheRoundLimit() throws Exception {
        signInWith(50);
        // Twenty rounds each take SYNC_BATCH messages; with a batch of 2, for example, 50 - 40 =
        // 10 stay waiting.
        assertEquals(50 - 20 * ChatServer.SYNC_BATCH, server.waitingCount("dave"));
    }

    /** A message dave sent erik from another device comes with dave's next sync: in the chat with erik, as sent and read. */
    @Test
    public void ownMessageFromAnotherDeviceGoesToTheReceiversChat() throws Exception {
        AccountRun.as("dave");
        server.postMessageFromOtherDevice("dave", "erik", "sent elsewhere");
        AccountRun.waitForMessages("erik", 1);
        ChatMessage msg = ServiceCenter.getAccountStorage().getMessageStorage().getByTalker("erik").get(0);
        assertEquals("sent elsewhere", msg.getContent());
        // The message is stored as sent, with status 2, and with no unread flag, though it arrived
        // through sync.
        assertEquals(1, msg.getIsSend());
        assertEquals(2, msg.getStatus());
        assertFalse(msg.isUnreadFlagSet());
    }

    /** A sync's answer and a send's answer that come after lea signs out write nothing; the next account syncs as before. */
    @Test
    public void answersPendingAtSignOutAreDropped() throws Exception {
        AccountRun.as("lea");
        server.postMessage("ole", "lea", "hello");
        AccountRun.waitForMessages("ole", 1);
        ActivityController<LauncherUI> app = Robolectric.buildActivity(LauncherUI.class).setup();
        LauncherUI launcher = AppStart.openChat(app.get(), "ole");
        // a slow server: it answers nothing while the test holds it
        synchronized (server) {
            shadowOf(Looper.getMainLooper()).idle();
            server.postMessage("ole", "lea", "late");
            // Waits up to 3000 rounds of 10 ms, about 30 s, until the main looper has queued work;
            // Object.wait releases the monitor while it waits.
            for (int i = 0; i < 3000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
                server.wait(10); // the long link hears of it
            }
            shadowOf(Looper.getMainLooper()).idle(); // the sync asks
            ((EditText) launcher.findViewById(ResourceIds.footerEditText)).setText("bye");
            launcher.findViewById(ResourceIds.sendButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Signs out through the menu and confirms the dialog before the held answers can
            // arrive.
            shadowOf(launcher).clickMenuItem(R.id.launcher_logout);
            ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive).performClick();
            // Leaving the block releases the server, so both pending answers are sent only after
            // lea has signed out.
            app.pause().stop().destroy(); // the app exits
        }
        AccountRun.as("ned");
        server.postMessage("ole", "ned", "next");
        AccountRun.waitForMessages("ole", 1);
        // ned's chat with ole holds only "next": neither held answer wrote anything into the new
        // account, and its sync still runs.
        assertEquals(1, ServiceCenter.getAccountStorage().getMessageStorage().getByTalker("ole").size());
        assertEquals("next", ServiceCenter.getAccountStorage().getMessageStorage().getByTalker("ole").get(0).getContent());
    }
}
