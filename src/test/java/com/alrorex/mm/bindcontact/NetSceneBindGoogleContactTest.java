package com.alrorex.mm.bindcontact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alrorex.mm.netbase.SceneRun;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.modelfriend.AccountRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetSceneBindGoogleContactTest {
    private ChatServer server;

    @Before
    public void setUp() throws Exception {
        server = ChatServer.start();
        AccountRun.as("bob");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bindsThenUnbindsAContactsAccount() throws Exception {
        SceneRun bind = SceneRun.run(new NetSceneBindGoogleContact(BindAction.MODE_BIND, "bob@gmail.example", 0));
        assertEquals(0, bind.errType);
        assertEquals("bob@gmail.example", server.boundContactAccount("bob"));

        SceneRun unbind = SceneRun.run(new NetSceneBindGoogleContact(BindAction.MODE_UNBIND, "bob@gmail.example", 0));
        assertEquals(0, unbind.errType);
        assertNull(server.boundContactAccount("bob"));
    }
}
