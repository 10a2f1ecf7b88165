/*
 * Runs the unbind scene twice against a fresh ChatServer with one account signed in. The first
 * call removes the linked id on the server. The second call, with nothing left to unlink, must end
 * with errType 4 and ChatServer.REFUSED_NOT_BOUND.
 */
package com.alrorex.mm.netscene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alrorex.mm.netbase.SceneRun;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.modelfriend.AccountRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnbindQQSceneTest {
    private ChatServer server;

    @Before
    public void setUp() throws Exception {
        server = ChatServer.start();
        AccountRun.as("carol");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void unlinksALinkedAccountOnceThenIsRefused() throws Exception {
        // The id is linked on the server side first, so the first unbind has something to remove.
        server.linkImAccount("carol", "10001");
        SceneRun first = SceneRun.run(new UnbindQQScene("10001"));
        assertEquals(0, first.errType);
        // Checked on the server's own records, not only through the scene result.
        assertTrue(server.imAccountsOf("carol").isEmpty());

        SceneRun again = SceneRun.run(new UnbindQQScene("10001"));
        assertEquals(4, again.errType);
        assertEquals(ChatServer.REFUSED_NOT_BOUND, again.errCode);
    }
}
