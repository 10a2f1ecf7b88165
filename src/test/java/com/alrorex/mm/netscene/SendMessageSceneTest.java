/*
 * Runs SendMessageScene against a ChatServer started fresh for each test and stopped after it. The
 * first test sends as one account and checks the sender's stored copy. It then switches to the
 * receiver and waits for the sync to deliver a matching copy. The second test clears the session
 * so the send has no sender, then checks the refusal, the stored status, the empty server queue
 * and the notification. The helper last reads the newest stored message from the storage of
 * whichever account is current.
 */
package com.alrorex.mm.netscene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.SceneRun;
import com.alrorex.mm.network.NetManager;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.modelfriend.AccountRun;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A chat message sent by one user reaches the other user's message storage through a sync. */
@RunWith(RobolectricTestRunner.class)
public class SendMessageSceneTest {
    private ChatServer server;

    @Before
    public void setUp() throws Exception {
        // The context is set first, so code that reads AppInfo.getContext, such as the
        // notification lookup below, gets the Robolectric application.
        AppInfo.setContext(RuntimeEnvironment.getApplication());
        server = ChatServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Assumes the talker has at least one message; an empty list would throw
     * IndexOutOfBoundsException.
     */
    private static ChatMessage last(String talker) {
        List<ChatMessage> l = ServiceCenter.getAccountStorage().getMessageStorage().getByTalker(talker);
        return l.get(l.size() - 1);
    }

    @Test
    public void aSentMessageIsSyncedToTheReceiver() throws Exception {
        AccountRun.as("amy");
        // SceneRun.run executes the scene and returns the error type and code it ended with.
        SceneRun sent = SceneRun.run(new SendMessageScene("ben", "hello ben", 1));
        assertEquals(0, sent.errType);
        ChatMessage out = last("ben");
        assertEquals("hello ben", out.getContent());
        // The sender's copy has isSend 1, while the receiver's copy below is checked for 0.
        assertEquals(1, out.getIsSend());
        assertEquals(2, out.getStatus());
        // The server assigns a positive id, which is used below to match the two copies.
        assertTrue(out.getMsgSvrId() > 0);

        // Switches the current account, so last() now reads the receiver's storage.
        AccountRun.as("ben");
        AccountRun.waitForMessages("amy", 1);
        ChatMessage in = last("amy");
        assertEquals("hello ben", in.getContent());
        assertEquals(0, in.getIsSend());
        assertEquals(1, in.getType());
        // The same server id links the sent copy and the received copy.
        assertEquals(out.getMsgSvrId(), in.getMsgSvrId());
    }

    @Test
    public void aSendWithoutASenderIsRefusedAndMarkedFailed() throws Exception {
        // Resetting the session info leaves no signed-in sender.
        NetManager.getDispatcher().getSessionInfo().reset();
        SceneRun sent = SceneRun.run(new SendMessageScene("cat", "hi", 1));
        assertEquals(4, sent.errType);
        assertEquals(ChatServer.REFUSED_BAD_ARGS, sent.errCode);
        assertEquals(5, last("cat").getStatus());
        // Nothing is waiting on the server for the talker, so the refused send left no message
        // there.
        assertEquals(0, server.waitingCount("cat"));
        // the booter's handler (put on the bus at start) puts the failure on the status bar
        NotificationManager nm = (NotificationManager) AppInfo.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentText().toString().contains("cat"));
    }
}
