/*
 * Runs the mobile-binding wizard against the chat server with alice's account. One helper walks
 * from BindMContactUI to the step that asks the server for a code. Another finishes the bind with
 * the code the server records as sent. The tests cover a wrong code refused and the right one
 * bound, an address-book upload after consent that finds bob by his number and adds him, the bound
 * mobile's More menu, and a declined agreement. The phone's address book is the Contacts provider
 * at the end of the file.
 */
package com.alrorex.mm.ui.bindmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.AbStatus;
import com.alrorex.mm.modelfriend.AccountRun;
import com.alrorex.mm.modelfriend.BindMobileHelper;
import com.alrorex.mm.stubs.server.AccountServer;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.ui.friend.FMessageConversationUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** J1 bind a mobile through the wizard (a wrong code refused); J2 upload the address book, add a mobile friend; the bound mobile's "More" menu. */
@RunWith(RobolectricTestRunner.class)
public class BindMobileWizardTest {
    private ChatServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountRun.start("alice");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Writes the text into the code input and presses next; used for the verification code once
     * the number step is done.
     */
    private static void type(Activity ui, String text) {
        ((EditText) ui.findViewById(R.id.bind_mcontact_input)).setText(text);
        ui.findViewById(R.id.bind_mcontact_next).performClick();
    }

    /** The wizard from the me tab's row: the mobile typed and confirmed, the server asked to send its code. */
    private static BindMContactIntroUI askCode(String number) throws Exception {
        BindMContactUI entry = AppStart.open(BindMContactUI.class);
        // The first dialog on entry is confirmed before the wizard moves on to
        // BindMContactIntroUI.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive).performClick();
        final BindMContactIntroUI ui = AppStart.follow(entry, BindMContactIntroUI.class);
        ((EditText) ((android.view.ViewGroup) ui.findViewById(R.id.bind_mcontact_mobile)).getChildAt(1)).setText(number);
        // The number went into the mobile field's second child, an EditText; next and a second
        // confirmation then ask the server for the code.
        ui.findViewById(R.id.bind_mcontact_next).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive).performClick();
        // Waits until the progress dialog is gone or hidden, so the server has been asked and the
        // code can be read back.
        AccountRun.waitFor(() -> ui.progressDialog == null || !ui.progressDialog.isShowing());
        return ui;
    }

    /** Binds the user's mobile through the wizard with the code the server sent. */
    private void bind(String user, String number) throws Exception {
        final BindMContactIntroUI ui = askCode(number);
        // Types the code the server records for this number, so the bind goes through for the
        // given user.
        type(ui, server.account().codeSentTo(number));
        // Done when the server lists a bound mobile for the user and the progress dialog is
        // cleared.
        AccountRun.waitFor(() -> server.account().boundMobile(user) != null && ui.progressDialog == null);
    }

    @Test
    public void bindsMobileWithTheCodeAndRefusesAWrongOne() throws Exception {
        final BindMContactIntroUI ui = askCode("13800000001");
        // the mobile input formats the number for its country (+86)
        EditText mobile = (EditText) ((android.view.ViewGroup) ui.findViewById(R.id.bind_mcontact_mobile)).getChildAt(1);
        // The typed 11 digits are shown in groups of 3, 4 and 4 under the +86 country code.
        assertEquals("138 0000 0001", mobile.getText().toString());
        final AccountServer account = server.account();
        // Once the code is asked and before any code is typed, the bind state is SET_MOBILE.
        assertEquals(AbStatus.SET_MOBILE, BindMobileHelper.getBindState());
        String code = account.codeSentTo("13800000001");

        // Picks a six-digit code sure to differ from the one sent: 222222 if the server sent
        // 111111, else 111111.
        String wrong = code.equals("111111") ? "222222" : "111111";
        type(ui, wrong);
        AccountRun.waitFor(() -> ui.progressDialog == null);
        // The refusal shows as the hint text, and no mobile is bound at the server.
        assertEquals(ui.getString(R.string.bind_mcontact_wrong_code), ((TextView) ui.findViewById(R.id.bind_mcontact_hint)).getText().toString());
        assertNull(account.boundMobile("alice"));

        type(ui, code);
        AccountRun.waitFor(() -> account.boundMobile("alice") != null && ui.progressDialog == null);
        assertEquals("13800000001", account.boundMobile("alice"));
        // The bound number is also kept in the core config storage under key 6.
        assertEquals("13800000001", ServiceCenter.getCore().getConfigStorage().get(6));
        // A successful bind goes on to FindMContactIntroUI.
        assertEquals(FindMContactIntroUI.class.getName(), shadowOf(ui).getNextStartedActivity().getComponent().getClassName());
    }

    /** alice binds her mobile and uploads her address book, which holds bob's number; new friends is open. */
    private FMessageConversationUI bindAndUpload() throws Exception {
        // bob is on the app with a bound mobile; alice has him in her address book
        AccountRun.as("bm_bob");
        // AccountRun.as switches the running account. Bob binds 13900000002 first, so his number
        // is known to the server when alice uploads.
        bind("bm_bob", "13900000002");
        AccountRun.as("alice");
        bind("alice", "13800000001");
        // Registers the Contacts provider under the authority com.android.contacts, so the app's
        // address-book queries read its two rows.
        Robolectric.buildContentProvider(Contacts.class).create("com.android.contacts");

        // the new-friends screen's mobile entry starts the wizard at the upload step
        FMessageConversationUI fmessages = AppStart.open(FMessageConversationUI.class);
        ListView entries = (ListView) fmessages.findViewById(R.id.fmessage_list);
        // Row 0 is the mobile entry; with alice's mobile bound, it opens the wizard, where next
        // leads to the upload step.
        entries.getAdapter().getView(0, null, entries).performClick();
        BindMContactIntroUI bind = AppStart.follow(fmessages, BindMContactIntroUI.class);
        bind.findViewById(R.id.bind_mcontact_next).performClick();
        FindMContactIntroUI intro = AppStart.follow(bind, FindMContactIntroUI.class);
        intro.findViewById(R.id.find_mcontact_upload).performClick();
        // peek leaves the started intent queued, so follow can still open it; the intent is kept
        // to hand the agreement's result back to intro later.
        Intent agreement = shadowOf(intro).peekNextStartedActivity();
        final FindMContactLearmMoreUI learnMore = AppStart.follow(intro, FindMContactLearmMoreUI.class);
        learnMore.findViewById(R.id.find_mcontact_agree).performClick();
        AccountRun.waitFor(() -> learnMore.isFinishing());
        // Agreeing finishes the agreement screen with RESULT_OK, and the bind state reaches SUCC.
        assertEquals(Activity.RESULT_OK, shadowOf(learnMore).getResultCode());
        assertEquals(AbStatus.SUCC, BindMobileHelper.getBindState());

        // the wizard ends on the status screen, which shows the bound number
        shadowOf(intro).receiveResult(agreement, Activity.RESULT_OK, null);
        // Once intro has the agreement's RESULT_OK, the wizard opens the status screen.
        BindMContactStatusUI statusUi = AppStart.follow(intro, BindMContactStatusUI.class);
        assertEquals(statusUi.getString(R.string.bind_mcontact_status_bound_desc, "13800000001"),
                ((TextView) statusUi.findViewById(com.alrorex.mm.ResourceIds.bindStatusDesc)).getText().toString());
        statusUi.findViewById(com.alrorex.mm.ResourceIds.bindStatusButton).performClick();
        // The status button closes the whole wizard: the status screen, intro and the
        // BindMContactIntroUI screen.
        assertTrue(statusUi.isFinishing() && intro.isFinishing() && bind.isFinishing());

        return fmessages;
    }

    @Test
    public void uploadsAddressBookAfterConsentAndAddsAMobileFriend() throws Exception {
        FMessageConversationUI fmessages = bindAndUpload();
        ListView entries = (ListView) fmessages.findViewById(R.id.fmessage_list);
        // The same entry row, now that the address book is uploaded, opens MobileFriendUI.
        entries.getAdapter().getView(0, null, entries).performClick();
        MobileFriendUI friends = AppStart.follow(fmessages, MobileFriendUI.class);
        ListView list = (ListView) friends.findViewById(R.id.mobile_friend_list);
        assertEquals(1, list.getAdapter().getCount());
        // One row only: "139-0000-0002" matches bob's 13900000002 once its dashes are dropped, and
        // 15000000003 is bound by no user. Each item is the number and the user joined by a tab.
        assertEquals("13900000002\tbm_bob", list.getAdapter().getItem(0));

        // bob is no contact yet: his row's action adds him, and then shows him as a friend
        TextView action = (TextView) list.getAdapter().getView(0, null, list).findViewById(com.alrorex.mm.ResourceIds.contactAction);
        assertEquals(friends.getString(R.string.mobile_friend_add), action.getText().toString());
        action.performClick();
        AccountRun.waitFor(() -> ServiceCenter.getCore().getContactStorage().get("bm_bob").isContact());
        // Draws the row again to read its label after the add.
        action = (TextView) list.getAdapter().getView(0, null, list).findViewById(com.alrorex.mm.ResourceIds.contactAction);
        assertEquals(friends.getString(R.string.existing_friend_label), action.getText().toString());
    }

    @Test
    public void boundMobileHasTheMoreMenu() throws Exception {
        bindAndUpload();
        BindMContactUI entry = AppStart.open(BindMContactUI.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive).performClick();
        BindMContactIntroUI bound = AppStart.follow(entry, BindMContactIntroUI.class);
        RoboMenu menu = new RoboMenu(bound);
        // onCreateOptionsMenu fills a RoboMenu, so the menu can be read and clicked without an
        // action bar.
        bound.onCreateOptionsMenu(menu);
        assertEquals(bound.getString(R.string.bind_mcontact_more), menu.findItem(1).getTitle().toString());
        ((RoboMenuItem) menu.findItem(1)).click();
        // Item 1 of the More alert leads to MobileFriendUI, which follow then expects.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AppStart.follow(bound, MobileFriendUI.class);
    }

    @Test
    public void declinedAgreementUploadsNothing() throws Exception {
        // Built on its own, with no wizard screens before it.
        FindMContactLearmMoreUI learnMore = Robolectric.buildActivity(FindMContactLearmMoreUI.class).setup().get();
        learnMore.findViewById(R.id.find_mcontact_decline).performClick();
        assertTrue(learnMore.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(learnMore).getResultCode());
        // Declining leaves config key 12322 holding Boolean.FALSE.
        assertEquals(Boolean.FALSE, ServiceCenter.getCore().getConfigStorage().get(12322));
    }

    /** The phone's address book: two numbers, one of them bob's. */
    public static final class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's projection, and each row has one value, so the
            // projection must have exactly one column; MatrixCursor.addRow throws when the counts
            // differ. The uri, selection, args and order are ignored.
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[] {"139-0000-0002"});
            c.addRow(new Object[] {"15000000003"});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Only query is used here; the other methods return null or 0 and change nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
