package com.alrorex.mm.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
public class BindEmailSceneTest {
    private ChatServer server;

    @Before
    public void setUp() throws Exception {
        server = ChatServer.start();
        AccountRun.as("alice");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bindsAndUnbindsAnEmail() throws Exception {
        SceneRun bind = SceneRun.run(new BindEmailScene(BindEmailScene.OP_BIND, "alice@example.org"));
        assertEquals(0, bind.errType);
        assertEquals(0, bind.errCode);
        assertTrue(bind.onMainThread);
        assertEquals("alice@example.org", server.boundEmail("alice"));

        SceneRun unbind = SceneRun.run(new BindEmailScene(BindEmailScene.OP_UNBIND, "alice@example.org"));
        assertEquals(0, unbind.errCode);
        assertNull(server.boundEmail("alice"));
    }
}
