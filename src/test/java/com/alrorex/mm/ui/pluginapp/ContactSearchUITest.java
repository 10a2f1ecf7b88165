/*
 * Each test starts a ChatServer stub that holds user csu_erin, named Erin, and signs in as "me".
 * Afterwards it stops the server and deletes csu_erin from contact storage, so that a contact
 * stored by one search does not carry over into the next test. search types an id, clicks menu
 * item 1 and polls while a dialog shows. A found id should open ContactInfoUI; blank input should
 * show no dialog; an unknown id should start nothing and show the not-found toast.
 */
package com.alrorex.mm.ui.pluginapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.ui.contact.profile.ContactInfoUI;
import com.alrorex.mm.modelfriend.AccountRun;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Searching a contact by id on the loopback server. */
@RunWith(RobolectricTestRunner.class)
public class ContactSearchUITest {
    private ChatServer server;

    @Before
    public void openAccount() throws Exception {
        server = ChatServer.start();
        server.contacts().addUser("csu_erin", "Erin");
        AccountRun.as("me");
    }

    @After
    public void stopServer() {
        server.stop();
        ServiceCenter.getCore().getContactStorage().delete("csu_erin");
    }

    /** Types the id, taps search and waits for the answer. */
    private static void search(ContactSearchUI ui, String id) throws Exception {
        ui.searchInput.setText(id);
        shadowOf(ui).clickMenuItem(1);
        // The null check matters because when nothing is sent, no dialog is ever shown; otherwise
        // the loop waits at most 300 rounds of 20 ms sleep and 100 ms of looper time.
        for (int i = 0; i < 300 && ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void foundContactOpensItsProfile() throws Exception {
        ContactSearchUI ui = AppStart.open(ContactSearchUI.class);
        search(ui, "csu_erin");
        assertFalse(AppStart.follow(ui, ContactInfoUI.class).isFinishing());
    }

    @Test
    public void unknownIdIsNotFoundAndEmptyInputIsNotSearched() throws Exception {
        ContactSearchUI ui = Robolectric.buildActivity(ContactSearchUI.class).setup().get();
        // Whitespace-only input must not start a search, which is seen here as no dialog ever
        // shown.
        search(ui, "  ");
        assertNull(ShadowAlertDialog.getLatestDialog());
        search(ui, "nobody");
        // A not-found answer starts no activity.
        assertNull(shadowOf(ui).getNextStartedActivity());
        assertEquals(ui.getString(R.string.contact_search_not_found), ShadowToast.getTextOfLatestToast());
    }
}
