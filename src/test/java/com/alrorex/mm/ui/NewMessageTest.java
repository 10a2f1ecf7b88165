/*
 * Starts an account against a running chat server and checks that messages the server is given for
 * it show up with no user action. They appear first as an extra row on the chats page, then as a
 * second row in the open chat with the sender. Each check polls until its list grows, and the
 * server is stopped whether the test passes or fails.
 */
package com.alrorex.mm.ui;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.modelfriend.AccountRun;
import com.alrorex.mm.stubs.server.ChatServer;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Messages another user sends reach the running app by themselves: the server's notice starts the sync. */
@RunWith(RobolectricTestRunner.class)
public class NewMessageTest {
    @Test
    public void aMessageFromAnotherUserShowsOnTheChatsPageAndInTheOpenChat() throws Exception {
        ChatServer server = AccountRun.start("nm_ann");
        try {
            LauncherUI launcher = AppStart.launch();
            final ListView page = (ListView) launcher.findViewById(R.id.launcher_tab_list);
            // The row count before the message, so the check holds however many chats the account
            // already lists.
            final int rows = page.getCount();
            server.postMessage("nm_bob", "nm_ann", "hello ann");
            AccountRun.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return page.getCount() > rows;
                }
            });
            // Exactly one row more, so the message added one chat and no duplicate row.
            assertEquals(rows + 1, page.getCount());

            LauncherUI chat = AppStart.openChat("nm_bob");
            final ListView list = (ListView) chat.findViewById(R.id.chatting_list);
            assertEquals(1, list.getAdapter().getCount());
            server.postMessage("nm_bob", "nm_ann", "are you there");
            AccountRun.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return list.getAdapter().getCount() == 2;
                }
            });
            // Position 1 is the second message, the one posted while the chat was open.
            TextView text = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.chatting_content);
            assertEquals("are you there", text.getText().toString());
            // The server reports no count still waiting for nm_ann once both messages are shown.
            assertEquals(0, server.waitingCount("nm_ann"));
        } finally {
            server.stop();
        }
    }
}
