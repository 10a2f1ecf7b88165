/*
 * Robolectric tests of the friend screens, each run after account "me" is opened. Two tests put a
 * stranger into contact storage, open FMessageConversationUI, scan list positions for the row
 * whose Contact has that username, and delete it with a long press: once by calling the listener
 * directly, once by a held touch. Either way, the adapter count should fall by one. A third test
 * links IM accounts on the ChatServer stub, waits for the loading dialog to close, then checks the
 * imported list and the no-result view. The last feeds a failed load and expects the dialog closed
 * and an error toast.
 */
package com.alrorex.mm.ui.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ListView;
import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.storage.Contact;
import android.os.Looper;
import com.alrorex.mm.stubs.server.ChatServer;
import java.time.Duration;
import com.alrorex.mm.modelfriend.AccountRun;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The new-friend and imported-friend lists. */
@RunWith(RobolectricTestRunner.class)
public class FriendScreensTest {
    @Before
    public void openAccount() throws Exception {
        AccountRun.start("me");
    }

    /** Someone met who is not a contact yet (type 0). */
    private static void addStranger(String username) {
        ServiceCenter.getCore().getContactStorage().insert(new Contact(username));
    }

    @Test
    public void newFriendIsListedAndDeleted() {
        addStranger("fs_carol");
        FMessageConversationUI ui = AppStart.open(FMessageConversationUI.class);
        int count = ui.adapter.getCount();
        // ListView positions count header views first, so the scan starts just past them; the
        // adapter count compared later does not include headers.
        int row = ui.listView.getHeaderViewsCount();
        while (!((Contact) ui.listView.getItemAtPosition(row)).getUsername().equals("fs_carol"))
            row++;
        // The listener is called directly with a null view and id 0, so only the listener's
        // handling is checked, not touch delivery.
        ui.listView.getOnItemLongClickListener().onItemLongClick(ui.listView, null, row, 0);
        assertEquals(count - 1, ui.adapter.getCount());
    }

    @Test
    public void newFriendRowIsDeletedByALongPressOnIt() {
        addStranger("fs_erin");
        FMessageConversationUI ui = AppStart.open(FMessageConversationUI.class);
        int count = ui.adapter.getCount();
        int row = ui.listView.getHeaderViewsCount();
        while (!((Contact) ui.listView.getItemAtPosition(row)).getUsername().equals("fs_erin"))
            row++;
        // getChildAt takes an index among the visible children, so the list position is shifted by
        // the first visible one; position 3 with first visible 0 gives child 3.
        View rowView = ui.listView.getChildAt(row - ui.listView.getFirstVisiblePosition());
        // Only ACTION_DOWN is sent, with no ACTION_UP, so the press stays held.
        rowView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Moving the main looper clock past both timeouts lets the pending long-press check fire;
        // with a 400 ms long-press and 100 ms tap timeout, it moves 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout()));
        assertEquals(count - 1, ui.adapter.getCount());
    }

    @Test
    public void importedFriendsComeFromTheServerAndAreSearched() throws Exception {
        ChatServer server = ChatServer.start();
        try {
            server.account().addImAccount("qq-me", "pw", "club");
            server.account().addImAccount("qq-fs_dave", "pw", "club");
            server.linkImAccount("me", "qq-me");
            server.linkImAccount("fs_dave", "qq-fs_dave");
            QQFriendUI ui = AppStart.open(QQFriendUI.class);
            // Polls up to 300 rounds of 20 ms real sleep plus 100 ms of looper time, about 6 s of
            // real time, and stops once the dialog is gone; running out does not fail by itself,
            // which leaves that to the count check.
            for (int i = 0; i < 300 && ShadowAlertDialog.getLatestDialog().isShowing(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            ListView list = (ListView) ui.findViewById(R.id.qq_friend_list);
            assertEquals(1, list.getAdapter().getCount());
            ((EditText) ui.findViewById(R.id.qq_friend_search)).setText("zzz");
            // A search text that matches no imported friend must bring up noResultView.
            assertEquals(View.VISIBLE, ui.noResultView.getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void importedFriendsLoadFailureIsShown() {
        // Built straight through buildActivity with no server or linked IM account; setup drives
        // it through create, start and resume.
        QQFriendUI ui = Robolectric.buildActivity(QQFriendUI.class).setup().get();
        // Ends the screen's own request with error type 4 and code -1; the toast is expected to be
        // qq_friend_load_failed formatted with both numbers.
        ui.onSceneEnd(4, -1, "", ui.request);
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
        assertEquals(ui.getString(R.string.qq_friend_load_failed, 4, -1), ShadowToast.getTextOfLatestToast());
    }
}
