/*
 * Drives the me tab's Email row against a stub chat server. An address without an at sign comes
 * back refused with the server's own message and nothing bound. A valid address binds and returns
 * the bound text; answering the row again with null unbinds it.
 */
package com.alrorex.mm.email;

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

/** The me tab's Email row: an invalid address refused with the server's message, then bind and unbind. */
@RunWith(RobolectricTestRunner.class)
public class BindEmailSceneTest {
    private ChatServer server;

    @Before
    public void setUp() throws Exception {
        // The account start returns the stub server, which reports what is bound for each user.
        server = AccountRun.start("em_alice");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bindsAnEmailFromTheMeTabAndShowsARefusal() throws Exception {
        // The refusal text is returned as the row's answer, and the server must have stored
        // nothing.
        assertEquals("not an email address", AccountRun.answerRow(R.string.account_email, "em_alice.example.org"));
        assertNull(server.boundEmail("em_alice"));

        String bound = AccountRun.answerRow(R.string.account_email, "em_alice@example.org");
        // The returned text is the bound string formatted with the address.
        assertEquals(AppInfo.getContext().getString(R.string.account_bound, "em_alice@example.org"), bound);
        assertEquals("em_alice@example.org", server.boundEmail("em_alice"));

        // once bound, the row offers to unbind it
        AccountRun.answerRow(R.string.account_email, null);
        // After the null answer the server holds no address for the user.
        assertNull(server.boundEmail("em_alice"));
    }
}
