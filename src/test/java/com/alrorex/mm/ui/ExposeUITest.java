/*
 * Drives the report flow across the search, profile, report, proof and chat screens, with activity
 * results passed by hand through Robolectric shadows. setUp signs in exp_me on a stub server and
 * stores two messages from exp_spam for use as proof. The first test checks the report the server
 * received and the Done buttons; the second checks that a refused second report puts the server's
 * notice on the main screen's bar until it is tapped.
 */
package com.alrorex.mm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.modelfriend.AccountRun;
import com.alrorex.mm.protocal.message.ReportRequest;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.ui.chatting.ChattingUI;
import com.alrorex.mm.ui.contact.profile.ContactInfoUI;
import com.alrorex.mm.ui.pluginapp.ContactSearchUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Arrays;
import java.util.List;

/** J23: a user found by search is reported from the profile, with messages of the chat as proof; a second report shows the server's notice. */
@RunWith(RobolectricTestRunner.class)
public class ExposeUITest {
    private ChatServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountRun.start("exp_me");
        server.contacts().addUser("exp_spam", "Spam");
        server.postMessage("exp_spam", "exp_me", "buy now");
        server.postMessage("exp_spam", "exp_me", "cheap");
        // Waits until both messages are stored, so the chat has rows to pick from.
        AccountRun.waitForMessages("exp_spam", 2);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the screen's menu item with this title. */
    static void menu(Activity ui, int title) {
        // A new RoboMenu is built on each call, so the items match what the screen offers at that
        // moment.
        RoboMenu menu = new RoboMenu(ui);
        ui.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++)
            if (ui.getString(title).equals(menu.getItem(i).getTitle().toString())) {
                ((RoboMenuItem) menu.getItem(i)).click();
                return;
            }
        // The test fails when the screen offers no item with this title.
        throw new AssertionError("no menu item " + ui.getString(title));
    }

    /** From the main screen: search the user, open the profile, tap Report, choose the first and last reason. */
    static ExposeUI openReport() throws Exception {
        ContactSearchUI search = AppStart.open(ContactSearchUI.class);
        ((EditText) search.findViewById(R.id.contact_search_input)).setText("exp_spam");
        // Starts the search; its result opens the profile as a new activity, which the next line
        // waits for.
        shadowOf(search).clickMenuItem(1);
        AccountRun.waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        ContactInfoUI profile = AppStart.follow(search, ContactInfoUI.class);
        menu(profile, R.string.expose_report);
        ExposeUI report = AppStart.follow(profile, ExposeUI.class);
        // The reasons list is the first child of the report screen's content view.
        ListView reasons = (ListView) ((android.view.ViewGroup) report.findViewById(android.R.id.content)).getChildAt(0);
        reasons.setItemChecked(0, true);
        // The first and the last reason are both checked.
        reasons.setItemChecked(reasons.getCount() - 1, true);
        return report;
    }

    @Test
    public void reportWithProofMessagesGoesToTheServer() throws Exception {
        ExposeUI report = openReport();
        menu(report, R.string.expose_add_proof);
        // Kept so the proof screen's result can be handed back to the report screen later.
        Intent toProof = shadowOf(report).peekNextStartedActivity();
        ExposeWithProofUI proof = AppStart.follow(report, ExposeWithProofUI.class);

        // the chat with the reported user opens in select mode; one message is picked
        menu(proof, R.string.expose_pick_messages);
        Intent toChat = shadowOf(proof).peekNextStartedActivity();
        ChattingUI chat = AppStart.follow(proof, ChattingUI.class);
        ListView messages = (ListView) chat.findViewById(R.id.chatting_list);
        // getView builds the first message row on its own, so clicking its select box selects that
        // message without laying out the list.
        View row = messages.getAdapter().getView(0, null, messages);
        row.findViewById(R.id.chatting_select_box).performClick();
        shadowOf(chat).clickMenuItem(100);
        // Robolectric does not pass activity results between screens by itself, so the chat's
        // result code and intent go to the proof screen here.
        shadowOf(proof).receiveResult(toChat, shadowOf(chat).getResultCode(), shadowOf(chat).getResultIntent());

        ((EditText) ((android.view.ViewGroup) proof.findViewById(android.R.id.content)).getChildAt(0)).setText("spam ads");
        menu(proof, R.string.expose_submit);
        // Submission finishes asynchronously; proof.sent turns true once it is done.
        AccountRun.waitFor(() -> proof.sent);
        List<ReportRequest> sent = server.reportsBy("exp_me");
        assertEquals(1, sent.size());
        assertEquals("exp_spam", sent.get(0).userName);
        assertEquals(3, sent.get(0).scene);
        // The type expected for the two reasons checked in openReport is 1 | 16 = 17.
        assertEquals(1 | 16, sent.get(0).type);
        assertEquals("spam ads", sent.get(0).content);
        // Which of the two messages is row 0 is not fixed here, so either text is accepted as the
        // tag.
        assertTrue(Arrays.asList("buy now", "cheap").contains(sent.get(0).tags.get(0)));

        // Done closes the proof screen; the report screen then offers only Done too
        menu(proof, R.string.expose_done);
        assertTrue(proof.isFinishing());
        // No result intent is passed; only the result code goes back to the report screen.
        shadowOf(report).receiveResult(toProof, shadowOf(proof).getResultCode(), null);
        menu(report, R.string.expose_done);
        assertTrue(report.isFinishing());
    }

    /** The server refuses a second report of the user with its error notice: the main screen shows it until tapped. */
    @Test
    public void secondReportShowsTheServersNoticeOnTheMainScreen() throws Exception {
        ExposeUI first = openReport();
        menu(first, R.string.expose_submit);
        AccountRun.waitFor(() -> first.sent);
        ExposeUI second = openReport();
        menu(second, R.string.expose_submit);
        TextView bar = (TextView) LauncherUI.getInstance().findViewById(R.id.launcher_notice_bar);
        // The notice arrives asynchronously, so this waits until the bar is visible.
        AccountRun.waitFor(() -> bar.getVisibility() == View.VISIBLE);
        // The server kept only the first report, and the second screen was not marked as sent.
        assertEquals(1, server.reportsBy("exp_me").size());
        assertTrue(!second.sent);
        assertEquals("exp_spam is already reported", bar.getText().toString());
        bar.performClick();
        assertEquals(View.GONE, bar.getVisibility());
    }
}
