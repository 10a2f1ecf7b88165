/*
 * Drives the IM-account bind screen under Robolectric against a stub ChatServer that setUp starts
 * for "dora", holding the IM account "123456" with password "secret" and the groups Family and
 * Team. The submit helper fills the number and password fields, clicks login and blocks until
 * bindingInProgress turns false, so the checks that follow read a settled result. Results are
 * checked on the screen's views and dialogs, in the stub server's records of bound accounts and
 * devices, and under config key 9. tearDown stops the server, and the next setUp starts a fresh
 * one.
 */
package com.alrorex.mm.ui.bindqq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.AccountRun;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.ui.base.MMFormInputView;
import com.alrorex.mm.ui.friend.FMessageConversationUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** J3: bind an IM account from this device (a wrong password, then the security image) and list its groups; unlink it and link again. */
@RunWith(RobolectricTestRunner.class)
public class BindQQTest {
    private ChatServer server;

    @Before
    public void setUp() throws Exception {
        // The group names are given in the order the group list must show them: Family first, then
        // Team.
        server = AccountRun.start("dora");
        server.account().addImAccount("123456", "secret", "Family", "Team");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Both inputs are MMFormInputView wrappers, so the text goes into their inner EditText; the
     * wait on bindingInProgress lets callers assert right after the call without polling.
     */
    private static void submit(final NewBindQQUI ui, String uin, String password) throws Exception {
        ((MMFormInputView) ui.findViewById(ResourceIds.bindQqAccountInput)).getContentEditText().setText(uin);
        ((MMFormInputView) ui.findViewById(ResourceIds.bindQqPasswordInput)).getContentEditText().setText(password);
        ui.findViewById(ResourceIds.bindQqLoginButton).performClick();
        AccountRun.waitFor(() -> !ui.bindingInProgress);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bindsAfterSecurityImageAndListsGroups() throws Exception {
        FMessageConversationUI fmessages = AppStart.open(FMessageConversationUI.class);
        ListView entries = (ListView) fmessages.findViewById(R.id.fmessage_list);
        // Row 1 of the new-friends list is the entry that leads to NewBindQQUI; getView builds a
        // fresh view of it, and its click starts that screen for AppStart.follow to pick up.
        entries.getAdapter().getView(1, null, entries).performClick();
        final NewBindQQUI ui = AppStart.follow(fmessages, NewBindQQUI.class);
        // 4.5 is the WCAG AA minimum contrast ratio for normal-size text, checked between the
        // login text and its button.
        assertTrue(AppStart.contrast((TextView) ui.findViewById(ResourceIds.bindQqLoginText), ui.findViewById(ResourceIds.bindQqLoginButton)) >= 4.5);
        // The first attempt uses a wrong password and must leave the error3 tip on the screen.
        submit(ui, "123456", "wrong");
        TextView tip = (TextView) ui.findViewById(ResourceIds.bindQqErrorTip);
        assertEquals(ui.getString(R.string.bind_qq_tip_for_error3), tip.getText().toString());

        // after a wrong password the server asks for the text of a security image
        submit(ui, "123456", "secret");
        // A set securityImageView and a showing dialog prove that the right password alone did not
        // complete the bind.
        assertNotNull(ui.securityImageView);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The expected code is read back from the stub server under the image's session id, so the
        // typed text is exactly what the server compares.
        String text = server.account().imageCode(ui.securityImageView.getSid());
        ((EditText) dialog.findViewById(R.id.security_image_code)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen finishing marks a completed bind, and the server and config checks below
        // depend on it.
        AccountRun.waitFor(() -> ui.isFinishing());

        assertTrue(server.imAccountsOf("dora").contains("123456"));
        assertEquals(1, ServiceCenter.getCore().getConfigStorage().get(9));
        // The stub server stores the device as the model name, a bar, then "android-" and the SDK
        // level, e.g. model M on level 30 gives "M|android-30".
        assertEquals(Build.MODEL + "|android-" + Build.VERSION.SDK_INT, server.account().imBindDevice("dora"));
        QQGroupUI groups = AppStart.follow(ui, QQGroupUI.class);
        final ListView list = (ListView) groups.findViewById(R.id.qq_group_list);
        // The group list fills after the screen opens, so the count is waited on before it is
        // compared with exactly 2.
        AccountRun.waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Family", ((Contact) list.getAdapter().getItem(0)).getUsername());
        // each row shows its group's name beside the avatar
        for (int row = 0; row < 2; row++) {
            // getChildAt reads the rows the list actually laid out, unlike getView, so a width
            // above zero shows the title had room in the drawn row.
            TextView title = (TextView) list.getChildAt(row).findViewById(R.id.groupTitle);
            assertEquals(row == 0 ? "Family" : "Team", title.getText().toString());
            assertTrue(title.getWidth() > 0);
        }
    }

    private static NewBindQQUI openBindFromNewFriends() {
        FMessageConversationUI fmessages = AppStart.open(FMessageConversationUI.class);
        ListView entries = (ListView) fmessages.findViewById(R.id.fmessage_list);
        entries.getAdapter().getView(1, null, entries).performClick();
        return AppStart.follow(fmessages, NewBindQQUI.class);
    }

    @Test
    public void unlinksFromTheMeTabThenLinksAgain() throws Exception {
        final NewBindQQUI first = openBindFromNewFriends();
        // Here the first attempt carries the right password, and the screen finishes without a
        // security image.
        submit(first, "123456", "secret");
        assertTrue(first.isFinishing());

        // Unlinking goes through the account_unlink_im row for "123456"; afterwards the server's
        // list for "dora" must be empty and config key 9 must be null.
        AccountRun.answerRow(R.string.account_unlink_im, "123456");
        assertTrue(server.imAccountsOf("dora").isEmpty());
        assertNull(ServiceCenter.getCore().getConfigStorage().get(9));

        // New friends offers the bind again, not the groups of an account that is gone
        NewBindQQUI again = openBindFromNewFriends();
        submit(again, "123456", "secret");
        assertTrue(again.isFinishing());
        assertTrue(server.imAccountsOf("dora").contains("123456"));
    }

    @Test
    public void rejectsShortAccountNumberWithoutRequest() throws Exception {
        // Built directly rather than through new friends; the four-digit "9999" must be turned
        // down on the screen itself, as the tip and the flag below check.
        NewBindQQUI ui = Robolectric.buildActivity(NewBindQQUI.class).setup().get();
        ((MMFormInputView) ui.findViewById(ResourceIds.bindQqAccountInput)).getContentEditText().setText("9999");
        ((MMFormInputView) ui.findViewById(ResourceIds.bindQqPasswordInput)).getContentEditText().setText("secret");
        ui.findViewById(ResourceIds.bindQqLoginButton).performClick();
        assertEquals(View.VISIBLE, ui.findViewById(ResourceIds.bindQqErrorTip).getVisibility());
        // A bindingInProgress that is still false right after the click shows that no request
        // started for the short number.
        assertEquals(false, ui.bindingInProgress);
    }
}
