/*
 * Binds a pro-network account set up at the server with two friends, Ann and Ben, then works
 * through the friends list. It covers Ben's confirm action, Ann's picture loaded from the server
 * and an invite to Ann with a message. Each network step is awaited by polling until the list's
 * serviceCallback is null. A second test shows a wrong password refused by an alert that closes
 * the bind screen. The server is started before and stopped after each test.
 */
package com.alrorex.mm.ui.bindlinkedin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.modelfriend.AccountRun;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.ui.base.MMAlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** J4: bind a pro-network account, list its friends (with their pictures), invite one and confirm another. */
@RunWith(RobolectricTestRunner.class)
public class LinkedInFriendTest {
    private ChatServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountRun.start("fay");
        // The account fay@pro with password pw1 lists two friends, whose ids f1 and f2 come back
        // in the invite records checked at the end.
        server.account().addProAccount("fay@pro", "pw1", new String[] {"f1", "Ann", "Engineer", "1"}, new String[] {"f2", "Ben", "Manager", "2"});
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static BindLinkedInUI bind(String password) throws Exception {
        final BindLinkedInUI ui = AppStart.open(BindLinkedInUI.class);
        ((EditText) ui.findViewById(R.id.bind_linkedin_account)).setText("fay@pro");
        ((EditText) ui.findViewById(R.id.bind_linkedin_password)).setText(password);
        ui.findViewById(R.id.bind_linkedin_button).performClick();
        // Returns either way: the screen finishing means the bind went through, and an
        // MMAlertDialog means it was refused; callers tell which by what they check next.
        AccountRun.waitFor(() -> ui.isFinishing() || ShadowDialog.getLatestDialog() instanceof MMAlertDialog);
        return ui;
    }

    /**
     * Native graphics mode makes decoded bitmaps keep the PNG's real size, which the 80x30 avatar
     * check relies on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bindsListsInvitesAndConfirms() throws Exception {
        final ListLinkedInFriendUI list = AppStart.follow(bind("pw1"), ListLinkedInFriendUI.class);
        final ListView view = (ListView) list.findViewById(R.id.list_linkedin_list);
        // Waits for both rows with serviceCallback back to null, so the rows' action texts are
        // read after the list has loaded.
        AccountRun.waitFor(() -> list.serviceCallback == null && view.getAdapter().getCount() == 2);
        TextView benAction = (TextView) view.getAdapter().getView(1, null, view).findViewById(ResourceIds.actionText);
        assertEquals(list.getString(R.string.confirm_button), benAction.getText().toString());
        // 4.5 to 1 is the contrast ratio that WCAG sets for normal text.
        assertTrue(AppStart.contrast(benAction, benAction) >= 4.5);
        // Ann's row shows her picture, loaded from the server's URL (80x30 PNG)
        final ImageView annAvatar = (ImageView) view.getAdapter().getView(0, null, view).findViewById(ResourceIds.avatarImage);
        // Polls until the drawable is a bitmap 80 pixels wide, the width of the picture the server
        // serves.
        AccountRun.waitFor(() -> annAvatar.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) annAvatar.getDrawable()).getBitmap().getWidth() == 80);
        assertEquals(30, ((BitmapDrawable) annAvatar.getDrawable()).getBitmap().getHeight());

        // confirm Ben from his row
        benAction.performClick();
        // The confirm runs a service call; once serviceCallback is null again, the row is drawn
        // anew and must show the confirmed label.
        AccountRun.waitFor(() -> list.serviceCallback == null);
        assertEquals(list.getString(R.string.confirmed_label),
                ((TextView) view.getAdapter().getView(1, null, view).findViewById(ResourceIds.actionText)).getText().toString());

        // invite Ann with a message
        view.getAdapter().getView(0, null, view).findViewById(ResourceIds.actionText).performClick();
        final InviteLinkedInFriendUI inviteUi = AppStart.follow(list, InviteLinkedInFriendUI.class);
        // Send stays disabled until both inputs hold text.
        assertFalse(inviteUi.findViewById(R.id.invite_linkedin_send).isEnabled());
        inviteUi.firstInput.setText("Hello");
        inviteUi.secondInput.setText("Join me");
        assertTrue(inviteUi.findViewById(R.id.invite_linkedin_send).isEnabled());
        inviteUi.findViewById(R.id.invite_linkedin_send).performClick();
        AccountRun.waitFor(() -> inviteUi.isFinishing());
        // The server keeps invites in order. First comes Ben's confirm: 1, his id f2 and two empty
        // texts. Then comes Ann's invite: 0, f1 and the two typed texts, with the fields joined by
        // tabs.
        assertEquals("1\tf2\t\t", server.account().proInvitesOf("fay").get(0));
        assertEquals("0\tf1\tHello\tJoin me", server.account().proInvitesOf("fay").get(1));
    }

    @Test
    public void wrongPasswordIsRefusedAndLeaves() throws Exception {
        BindLinkedInUI ui = bind("nope");
        MMAlertDialog alert = (MMAlertDialog) ShadowDialog.getLatestDialog();
        // The refusal leaves the screen open until the alert's positive button is pressed.
        assertFalse(ui.isFinishing());
        alert.findViewById(R.id.alert_positive).performClick();
        assertTrue(ui.isFinishing());
    }
}
