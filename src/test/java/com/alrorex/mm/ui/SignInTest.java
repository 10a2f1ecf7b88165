package com.alrorex.mm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.AccountRun;
import com.alrorex.mm.stubs.server.ChatServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The sign-in form after the launch screen: an empty field, a new user (whose long link brings their messages), a known user's wrong password. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static LauncherUI start() {
        LauncherUI ui = Robolectric.buildActivity(LauncherUI.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return ui;
    }

    private static void signIn(LauncherUI ui, String user, String password) {
        ((TextView) ui.findViewById(R.id.sign_in_user)).setText(user);
        ((TextView) ui.findViewById(R.id.sign_in_password)).setText(password);
        ui.findViewById(R.id.sign_in_button).performClick();
    }

    private static String message(LauncherUI ui) {
        return ((TextView) ui.findViewById(R.id.sign_in_message)).getText().toString();
    }

    private static boolean longLinkRuns() {
        for (Thread t : Thread.getAllStackTraces().keySet())
            if (t.getName().equals("LongLink") && t.isAlive())
                return true;
        return false;
    }

    @Test
    public void signsInRegistersAndRefuses() throws Exception {
        ChatServer server = ChatServer.start();
        try {
            server.postMessage("si_bob", "si_ann", "waiting");
            LauncherUI ui = start();
            signIn(ui, "si_ann", "");
            assertEquals(ui.getString(R.string.sign_in_empty), message(ui));
            assertFalse(ServiceCenter.hasUin());

            // a new user is registered; the account is kept, opened and the main screen comes up
            signIn(ui, "si_ann", "secret");
            AccountRun.waitFor(ui::isMainTabsReady);
            assertTrue(ServiceCenter.isLoggedIn());
            assertEquals("si_ann", ServiceCenter.getCore().getAccountName());

            // on the main screen, the message that waited and a new one arrive
            server.postMessage("si_bob", "si_ann", "new");
            AccountRun.waitForMessages("si_bob", 2);

            // logged out from the menu, the next start asks again; a wrong password is refused
            shadowOf(ui).clickMenuItem(R.id.launcher_logout);
            ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive).performClick();
            assertFalse(ServiceCenter.isLoggedIn());
            AccountRun.waitFor(() -> !longLinkRuns());
            assertFalse(longLinkRuns());
            final LauncherUI again = start();
            signIn(again, "si_ann", "guess");
            AccountRun.waitFor(() -> message(again).length() > 0);
            assertEquals("wrong password", message(again));
            assertFalse(again.isMainTabsReady());
            assertFalse(ServiceCenter.hasUin());
        } finally {
            server.stop();
        }
    }
}
