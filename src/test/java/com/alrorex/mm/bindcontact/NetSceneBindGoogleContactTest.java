/*
 * Drives the me tab's contacts-account row against a stub chat server. A first answer binds an
 * address, which the server then reports for the user. A null answer unbinds it and returns the
 * row's unbound text, after which the server reports none.
 */
package com.alrorex.mm.bindcontact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alrorex.mm.R;
import com.alrorex.mm.modelfriend.AccountRun;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.stubs.server.ChatServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The me tab's contacts-account row: bind an account, then unbind it. */
@RunWith(RobolectricTestRunner.class)
public class NetSceneBindGoogleContactTest {
    private ChatServer server;

    @Before
    public void setUp() throws Exception {
        // The account start returns the stub server, which is queried below for what is bound.
        server = AccountRun.start("gc_bob");
    }

    @After
    public void tearDown() {
        // Stops the server so the next test can start its own.
        server.stop();
    }

    @Test
    public void bindsThenUnbindsAContactsAccount() throws Exception {
        AccountRun.answerRow(R.string.account_contacts, "gc_bob@contacts.example");
        assertEquals("gc_bob@contacts.example", server.boundContactAccount("gc_bob"));

        // A null answer takes the unbind path; the returned text is what the row shows.
        String unbound = AccountRun.answerRow(R.string.account_contacts, null);
        assertEquals(AppInfo.getContext().getString(R.string.account_unbound, "gc_bob@contacts.example"), unbound);
        assertNull(server.boundContactAccount("gc_bob"));
    }
}
