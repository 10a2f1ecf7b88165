/*
 * Drives the member grid of a group chat against the chat server. Three users and a room are set
 * up at the server, and a message in the room makes the room known locally. The grid is then
 * opened from the chat's menu. It is read through the presenter's adapter and clicked through the
 * list's drawn rows, and each change is checked both on screen and in the server's room.
 */
package com.alrorex.mm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.AccountRun;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.ui.base.preference.PreferenceAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The member grid of a group chat, opened from the chat's menu: a member added, one removed, at the server. */
@RunWith(RobolectricTestRunner.class)
public class SingleChatInfoUITest {
    @Test
    public void aMemberIsAddedAndOneRemoved() throws Exception {
        ChatServer server = AccountRun.start("gridme");
        try {
            for (String user : new String[] {"gridb", "gridc", "gridd"}) {
                server.contacts().addUser(user, user);
            }
            String room = server.contacts().createRoom("gridb", "gridme", "gridc");
            server.postMessage(room, "gridme", "hello");
            // Waits until the room's message is kept locally, so the room is known before its chat
            // is opened.
            AccountRun.waitFor(() -> !ServiceCenter.getAccountStorage().getMessageStorage().getByTalker(room).isEmpty());

            LauncherUI launcher = AppStart.openChat(room);
            // The menu item with id 6; the next line expects it to start SingleChatInfoUI.
            shadowOf(launcher).clickMenuItem(6);
            SingleChatInfoUI info = AppStart.follow(launcher, SingleChatInfoUI.class);
            AccountRun.waitFor(() -> members(info).size() == 3);
            assertEquals(Arrays.asList("gridb", "gridme", "gridc"), members(info));

            // the add slot, after the three members
            cell(info, 3).performClick();
            AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) ask.findViewById(R.id.chat_info_add_name)).setText("gridd");
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AccountRun.waitFor(() -> members(info).size() == 4);
            assertTrue(server.contacts().roomMembers(room).contains("gridd"));

            // the remove slot turns remove mode on; a tap on a member removes it
            cell(info, 5).performClick();
            // After the add there are four members at positions 0 to 3, the add slot at 4 and the
            // remove slot at 5; position 2 holds gridc, so gridc is the one removed.
            cell(info, 2).performClick();
            AccountRun.waitFor(() -> members(info).size() == 3);
            assertEquals(Arrays.asList("gridb", "gridme", "gridd"), new ArrayList<String>(server.contacts().roomMembers(room)));
            assertEquals(Arrays.asList("gridb", "gridme", "gridd"), members(info));
        } finally {
            server.stop();
        }
    }

    /** The members the grid shows, in order. */
    private static List<String> members(SingleChatInfoUI info) {
        List<String> names = new ArrayList<String>();
        // Loops from position 0 while the adapter reports a contact there, so it stops at the
        // first slot that is not a member, such as the add slot.
        for (int i = 0; info.presenter.adapter.isContactPosition(i); i++) {
            names.add(((Contact) info.presenter.adapter.getItem(i)).getUsername());
        }
        return names;
    }

    /** The grid's cell at the position, as the list draws it. */
    private static View cell(SingleChatInfoUI info, int position) {
        ListView list = info.getListView();
        // Each list row holds four cells, so position / 4 picks the row and position % 4 the
        // child: position 5 is row 1, child 1; position 3 is row 0, child 3. The row is drawn anew
        // on each call.
        ViewGroup row = (ViewGroup) list.getAdapter().getView(position / 4, null, list);
        return row.getChildAt(position % 4);
    }
}
