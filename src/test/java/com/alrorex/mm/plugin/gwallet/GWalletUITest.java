/*
 * Opens GWalletUI, sends it a consume-request broadcast with a list of tokens, and checks the
 * result the activity sets. A token counts as paid only when IabHelper.setPaidForTest has marked
 * it, so an unmarked token comes back as RESULT_ITEM_NOT_OWNED.
 */
package com.alrorex.mm.plugin.gwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alrorex.mm.AppStart;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J10: consuming purchases through the billing stand-in, unpaid unless the test says otherwise. */
@RunWith(RobolectricTestRunner.class)
public class GWalletUITest {
    private static GWalletUI consume(String... tokens) {
        GWalletUI ui = AppStart.open(GWalletUI.class);
        // Idles so the activity's setup work on the main looper finishes before the broadcast is
        // sent.
        shadowOf(Looper.getMainLooper()).idle();
        // setPackage limits delivery to the app's own package.
        Intent request = new Intent("com.alrorex.mm.gwallet.ACTION_CONSUME_REQUEST").setPackage(ui.getPackageName());
        request.putStringArrayListExtra("tokens", new ArrayList<String>(Arrays.asList(tokens)));
        ui.sendBroadcast(request);
        // A second idle delivers the broadcast and runs the consume.
        shadowOf(Looper.getMainLooper()).idle();
        return ui;
    }

    @Test
    public void unpaidTokenIsNotConsumed() {
        GWalletUI ui = consume("token-1");
        assertTrue(ui.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(ui).getResultCode());
        // The -1 default tells a missing extra apart from a real response code.
        assertEquals(IabHelper.RESULT_ITEM_NOT_OWNED, shadowOf(ui).getResultIntent().getIntExtra("RESPONSE_CODE", -1));
    }

    @Test
    public void paidTokenIsConsumed() {
        // The token is marked paid before the request is sent.
        IabHelper.setPaidForTest("token-2");
        GWalletUI ui = consume("token-2");
        assertEquals(Activity.RESULT_OK, shadowOf(ui).getResultCode());
        assertEquals(IabHelper.RESULT_OK, shadowOf(ui).getResultIntent().getIntExtra("RESPONSE_CODE", -1));
    }

    @Test
    public void emptyRequestEndsWithoutConsuming() {
        GWalletUI ui = consume();
        assertEquals(IabHelper.RESULT_OK, shadowOf(ui).getResultIntent().getIntExtra("RESPONSE_CODE", -1));
        // With no tokens, the result is RESULT_OK and carries no consume_results list.
        assertTrue(shadowOf(ui).getResultIntent().getIntegerArrayListExtra("consume_results") == null);
    }
}
