/*
 * Signs in amy on a stub server, stores one received message from lc_ben and opens that chat from
 * the main screen. Typing in the footer shows the send button, and clicking it runs scene type 2
 * to the server, after which the chat list shows the sent text as a second row.
 */
package com.alrorex.mm.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.SceneRun;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.modelfriend.AccountRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen opens a chat; text typed in its footer and sent reaches the server and shows as a row. */
@RunWith(RobolectricTestRunner.class)
public class LauncherChattingTest {
    @Test
    public void aChatOpenedFromTheMainScreenSendsTypedText() throws Exception {
        ChatServer server = ChatServer.start();
        // The server is stopped in finally, so a failed assertion does not leave it running for
        // later tests.
        try {
            AccountRun.as("amy");
            ChatMessage received = new ChatMessage();
            received.setType(1);
            received.setTalker("lc_ben");
            received.setContent("hi amy");
            received.setCreateTime(System.currentTimeMillis());
            // Stored directly, without the server, so the chat opens with exactly one row.
            ServiceCenter.getAccountStorage().getMessageStorage().insert(received);
            LauncherUI ui = AppStart.openChat("lc_ben");

            EditText input = (EditText) ui.findViewById(ResourceIds.footerEditText);
            View send = ui.findViewById(ResourceIds.sendButton);
            // The send button stays hidden while the footer is empty and shows once it holds text.
            assertEquals(View.GONE, send.getVisibility());
            input.setText("hello lc_ben");
            assertEquals(View.VISIBLE, send.getVisibility());
            SceneRun end = new SceneRun();
            // Registered before the click so the scene's end is caught, and errType 0 below means
            // it succeeded.
            ServiceCenter.getNetSceneQueue().addSceneEndListener(2, end);
            send.performClick();
            end.await();
            assertEquals(0, end.errType);
            // The server now holds the one message waiting for lc_ben.
            assertEquals(1, server.waitingCount("lc_ben"));
            ListView list = (ListView) ui.findViewById(R.id.chatting_list);
            assertEquals(2, list.getAdapter().getCount());
            // Row 0 is the received message; the sent text is row 1.
            View row = list.getAdapter().getView(1, null, list);
            assertEquals("hello lc_ben", ((TextView) row.findViewById(R.id.chatting_content)).getText().toString());
        } finally {
            server.stop();
        }
    }
}
