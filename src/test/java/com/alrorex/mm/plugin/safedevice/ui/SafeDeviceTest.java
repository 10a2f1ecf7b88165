/*
 * Drives two safe-device screens against a ChatServer started with the account and seeded with two
 * devices. The list test opens MySafeDeviceListUI, renames the first device through its input
 * dialog, and deletes the second. The mobile tests take SecurityAccountIntroUI through requesting
 * a code, typing one, and reading the server's answer. Each step waits with AccountRun.waitFor
 * until the UI reaches the expected state, often the progress dialog going back to null. The test
 * then checks both the screen and the server's records.
 */
package com.alrorex.mm.plugin.safedevice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.AccountRun;
import com.alrorex.mm.stubs.server.ChatServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J8: list, rename and delete safe devices; J9: bind the security mobile (a wrong code refused). */
@RunWith(RobolectricTestRunner.class)
public class SafeDeviceTest {
    private ChatServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountRun.start("erin");
        // The devices are added in this order, and the first one is expected at row 0 of the list.
        server.account().addSafeDevice("erin", "d1", "Phone", "android");
        server.account().addSafeDevice("erin", "d2", "Tablet", "pad");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String name(SafeDeviceListPreference row) {
        return ((TextView) row.findViewById(R.id.safe_device_name)).getText().toString();
    }

    @Test
    public void listsRenamesAndDeletesDevices() throws Exception {
        final MySafeDeviceListUI ui = AppStart.open(MySafeDeviceListUI.class);
        // Waits until both rows are present, since the list fills only after the server answers.
        AccountRun.waitFor(() -> ui.preferenceScreen.getChildCount() == 2);
        SafeDeviceListPreference phone = (SafeDeviceListPreference) ui.preferenceScreen.getChildAt(0);
        assertEquals("Phone", name(phone));

        phone.performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        EditText edit = (EditText) input.findViewById(ResourceIds.inputEdit);
        // A name of only spaces is refused at once with a toast, and the same dialog is used again
        // for the next try.
        edit.setText("  ");
        input.findViewById(R.id.alert_positive).performClick();
        assertEquals(ui.getString(R.string.safe_device_name_empty), ShadowToast.getTextOfLatestToast());
        edit.setText("Work phone");
        input.findViewById(R.id.alert_positive).performClick();
        // The rename is done once the progress dialog is gone. Both the server's stored name and
        // the row text must then show the new name.
        AccountRun.waitFor(() -> ui.progressDialog == null);
        assertEquals("Work phone", server.account().safeDeviceNames("erin").get("d1"));
        assertEquals("Work phone", name((SafeDeviceListPreference) ui.preferenceScreen.getChildAt(0)));

        // The option menu listener is called directly with a null item before the delete control
        // on the second row is clicked.
        ui.optionMenuListener.onMenuItemClick(null);
        final SafeDeviceListPreference tablet = (SafeDeviceListPreference) ui.preferenceScreen.getChildAt(1);
        tablet.findViewById(R.id.safe_device_delete).performClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 of the confirm dialog confirms the delete.
        Shadows.shadowOf(ask).clickOnItem(0);
        AccountRun.waitFor(() -> ui.preferenceScreen.getChildCount() == 1);
        assertFalse(server.account().safeDeviceNames("erin").containsKey("d2"));
        // After the delete, editState is back to 0.
        assertEquals(0, ui.editState);
    }

    @Test
    public void bindsSecurityMobileAndRefusesWrongCode() throws Exception {
        final SecurityAccountIntroUI ui = AppStart.open(SecurityAccountIntroUI.class);
        ((EditText) ui.findViewById(R.id.security_account_mobile)).setText("13700000004");
        ui.findViewById(R.id.security_account_button).performClick();
        AccountRun.waitFor(() -> ui.progressDialog == null);
        // Reads the code the server sent, so the test can type a different one.
        String code = server.account().codeSentTo("13700000004");

        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(ResourceIds.inputEdit)).setText(code.equals("111111") ? "222222" : "111111");
        input.findViewById(R.id.alert_positive).performClick();
        AccountRun.waitFor(() -> ui.progressDialog == null);
        assertEquals(ui.getString(R.string.bind_mcontact_wrong_code), ((TextView) ui.findViewById(R.id.security_account_hint)).getText().toString());
        // With a wrong code, the hint shows the wrong-code text and the screen stays open.
        assertFalse(ui.isFinishing());

        // a new code is asked for, then typed right
        ui.findViewById(R.id.security_account_button).performClick();
        AccountRun.waitFor(() -> ui.progressDialog == null);
        input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(ResourceIds.inputEdit)).setText(server.account().codeSentTo("13700000004"));
        input.findViewById(R.id.alert_positive).performClick();
        AccountRun.waitFor(() -> ui.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(ui).getResultCode());
        assertEquals("13700000004", server.account().boundMobile("erin"));
        // The client's config storage holds the same number under key 6.
        assertEquals("13700000004", ServiceCenter.getCore().getConfigStorage().get(6));
    }

    @Test
    public void verifyingAMobileTheServerDoesNotHoldIsRefused() throws Exception {
        // The number is placed only in local config, never on the server, so the server refuses to
        // send a code for it.
        ServiceCenter.getCore().getConfigStorage().set(6, "13700000005");
        final SecurityAccountIntroUI ui = AppStart.open(SecurityAccountIntroUI.class);
        ui.findViewById(R.id.security_account_button).performClick();
        AccountRun.waitFor(() -> ui.progressDialog == null);
        // The hint shows the send-failed text filled with the server's message, and no code is
        // recorded for the number.
        assertEquals(ui.getString(R.string.bind_mcontact_send_failed, "mobile not bound"),
                ((TextView) ui.findViewById(R.id.security_account_hint)).getText().toString());
        assertEquals(null, server.account().codeSentTo("13700000005"));
    }
}
