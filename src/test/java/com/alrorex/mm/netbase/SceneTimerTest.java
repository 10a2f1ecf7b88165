/*
 * Checks that a scene the server never answers ends through the 60-second scene timer. Each test
 * opens a loopback ServerSocket that is never accepted from, so it takes connections but sends no
 * bytes back. It then points MMNativeNetComm.SERVER_SETTING at that socket, so requests go out and
 * no reply ever comes. Robolectric's paused main looper is moved forward by hand with idleFor, so
 * the timer fires in virtual time. Short real sleeps give the network thread time to reach the
 * socket before virtual time is moved on.
 */
package com.alrorex.mm.netbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.AccountRun;
import com.alrorex.mm.network.MMNativeNetComm;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.ui.LauncherUI;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A scene that the server never answers (a sign-in, a chat message, an email bind) is ended by its 60 s scene timer, not after the network's 330 s. */
@RunWith(RobolectricTestRunner.class)
public class SceneTimerTest {
    @Test
    public void theSignInEndsAfterSixtySecondsWhenTheServerNeverAnswers() throws Exception {
        // Port 0 lets the system pick a free port, with a backlog of 50. Because accept is never
        // called, a connect completes but no reply is ever written.
        ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        // Set before the activity is built, so the sign-in sends its request to the silent socket.
        System.setProperty(MMNativeNetComm.SERVER_SETTING, InetAddress.getLoopbackAddress().getHostAddress() + ":" + silent.getLocalPort());
        try {
            LauncherUI ui = Robolectric.buildActivity(LauncherUI.class).setup().get();
            // Drains startup work posted to the main looper before the test starts listening.
            shadowOf(Looper.getMainLooper()).idle();
            SceneRun end = new SceneRun();
            // The listener for scene type 701 is registered before the click, so the sign-in's end
            // cannot be missed.
            ServiceCenter.getNetSceneQueue().addSceneEndListener(701, end);
            ((TextView) ui.findViewById(R.id.sign_in_user)).setText("st_una");
            ((TextView) ui.findViewById(R.id.sign_in_password)).setText("pw");
            ui.findViewById(R.id.sign_in_button).performClick();
            // A real-time pause lets the background network thread send the request before virtual
            // time is moved on.
            Thread.sleep(200);
            // At 59 virtual seconds the scene must still be pending.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
            assertEquals(0, end.ends);
            // Two more seconds brings the total to 61, past the 60 s mark where the timer should
            // fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            end.await();
            // The listener is removed before the assertions, so a failing assert does not leave it
            // on the shared queue.
            ServiceCenter.getNetSceneQueue().removeSceneEndListener(701, end);
            assertEquals(1, end.ends);
            // The timer's end arrives as errType 3 with errCode -1.
            assertEquals(3, end.errType);
            assertEquals(-1, end.errCode);
            // Because the sign-in ended without success, the main tabs never become ready.
            assertFalse(ui.isMainTabsReady());
        } finally {
            // Closed in finally, so the port is freed even when an assertion fails.
            silent.close();
        }
    }

    @Test
    public void aChatMessageTheServerNeverAnswersIsMarkedFailedAfterSixtySeconds() throws Exception {
        // The account signs in against a working ChatServer. The silent address is switched in
        // only later, so sign-in and the incoming message still go through.
        ChatServer server = AccountRun.start("st_amy");
        ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        try {
            server.postMessage("st_bob", "st_amy", "hi amy");
            // Waits until the incoming message is stored, so the chat opens with content.
            AccountRun.waitForMessages("st_bob", 1);
            LauncherUI ui = AppStart.openChat("st_bob");
            // From this point on, only the send goes to the silent socket.
            System.setProperty(MMNativeNetComm.SERVER_SETTING, InetAddress.getLoopbackAddress().getHostAddress() + ":" + silent.getLocalPort());
            ((EditText) ui.findViewById(ResourceIds.footerEditText)).setText("are you there");
            ui.findViewById(ResourceIds.sendButton).performClick();
            Thread.sleep(200);
            // One jump of 61 virtual seconds passes the 60 s timer. The sleeps on either side let
            // the network thread and the storage update run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            List<ChatMessage> chat = ServiceCenter.getAccountStorage().getMessageStorage().getByTalker("st_bob");
            // The newest message for the talker is the one just sent, and status 5 is expected on
            // it.
            assertEquals(5, chat.get(chat.size() - 1).getStatus());
        } finally {
            silent.close();
            server.stop();
        }
    }

    @Test
    public void anEmailBindTheServerNeverAnswersEndsAfterSixtySeconds() throws Exception {
        ChatServer server = AccountRun.start("st_eve");
        ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        try {
            System.setProperty(MMNativeNetComm.SERVER_SETTING, InetAddress.getLoopbackAddress().getHostAddress() + ":" + silent.getLocalPort());
            // SystemClock.uptimeMillis follows Robolectric's virtual clock, so took measures
            // virtual time that passed during answerRow, not wall time.
            long start = SystemClock.uptimeMillis();
            AccountRun.answerRow(R.string.account_email, "st_eve@example.org");
            long took = SystemClock.uptimeMillis() - start;
            // The window is 60000 to 69999 ms. An end at the 60 s timer passes, while an immediate
            // failure or a much later network timeout fails.
            assertTrue("ended after " + took + " ms", took >= 60000 && took < 70000);
        } finally {
            silent.close();
            server.stop();
        }
    }
}
