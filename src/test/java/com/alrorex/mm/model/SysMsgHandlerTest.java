/*
 * Checks two system messages the loopback server pushes to a signed-in account. A revoke replaces
 * the revoked message in the open chat with a recall notice, and a room member addition updates
 * the member count in an open group chat's title. Each check polls with AccountRun.waitFor and
 * then asserts again, so a timeout fails with the observed value.
 */
package com.alrorex.mm.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.modelfriend.AccountRun;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.ui.LauncherUI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** System messages a sync brings: a revoke takes the message back in the chat; a group's new members reach its open chat. */
@RunWith(RobolectricTestRunner.class)
public class SysMsgHandlerTest {
    /**
     * Builds each adapter position's view, passing no view to reuse, and collects its
     * chatting_content text in list order.
     */
    private static List<String> rows(LauncherUI ui) {
        ListView list = (ListView) ui.findViewById(R.id.chatting_list);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.chatting_content)).getText().toString());
        }
        return rows;
    }

    @Test
    public void aRevokedMessageIsTakenBackInTheReceiversChat() throws Exception {
        ChatServer server = AccountRun.start("sm_amy");
        try {
            server.postMessage("sm_bob", "sm_amy", "hi amy");
            server.postMessage("sm_bob", "sm_amy", "wrong chat");
            // Both messages must be stored before the revoke, so that the revoke finds the one it
            // names.
            AccountRun.waitForMessages("sm_bob", 2);
            // True means the server found and revoked a message with that text from sm_bob to
            // sm_amy.
            assertTrue(server.revokeMessage("sm_bob", "sm_amy", "wrong chat"));
            LauncherUI ui = AppStart.openChat("sm_bob");
            List<String> taken = Arrays.asList("hi amy", "sm_bob recalled a message");
            // The first message stays as it is, and the revoked one becomes a notice naming its
            // sender.
            AccountRun.waitFor(() -> taken.equals(rows(ui)));
            assertEquals(taken, rows(ui));
        } finally {
            server.stop();
        }
    }

    @Test
    public void anOpenGroupChatShowsItsNewMembers() throws Exception {
        ChatServer server = AccountRun.start("sm_cat");
        try {
            server.addRoomMember("sm_dan", "sm_room@chatroom", "sm_cat");
            // The member count must reach 2 before the chat opens, so the title starts at "(2)".
            AccountRun.waitFor(() -> ChatRoomMembers.getMemberCount("sm_room@chatroom") == 2);
            LauncherUI ui = AppStart.openChat("sm_room@chatroom");
            assertEquals("sm_room@chatroom (2)", ui.getTitle().toString());

            // The chat stays open while this member is added, so the title has to update to "(3)"
            // without reopening the chat.
            server.addRoomMember("sm_dan", "sm_room@chatroom", "sm_eve");
            AccountRun.waitFor(() -> "sm_room@chatroom (3)".equals(ui.getTitle().toString()));
            assertEquals("sm_room@chatroom (3)", ui.getTitle().toString());
        } finally {
            server.stop();
        }
    }
}
