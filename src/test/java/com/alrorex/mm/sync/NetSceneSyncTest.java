package com.alrorex.mm.sync;

import static org.junit.Assert.assertEquals;


import com.alrorex.mm.netbase.SceneRun;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.modelfriend.AccountRun;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetSceneSyncTest {
    private ChatServer server;

    @Before
    public void setUp() throws Exception {
        AppInfo.setContext(RuntimeEnvironment.getApplication());
        server = ChatServer.start();
        AccountRun.as("dave");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void syncsAgainWhileTheServerHasMore() throws Exception {
        server.postMessage("erik", "dave", "m1");
        server.postMessage("erik", "dave", "m2");
        server.postMessage("erik", "dave", "m3");
        SceneRun end = SceneRun.run(new NetSceneSync(1));
        assertEquals(0, end.errType);
        assertEquals(0, end.errCode);
        assertEquals(0, server.waitingCount("dave"));
        assertEquals(Arrays.asList("m1", "m2", "m3"), server.deliveredTo("dave"));
    }

    @Test
    public void stopsAtTheRoundLimit() throws Exception {
        for (int i = 0; i < 50; i++) {
            server.postMessage("erik", "dave", "m" + i);
        }
        SceneRun end = SceneRun.run(new NetSceneSync(1));
        assertEquals(0, end.errType);
        assertEquals(50 - 20 * ChatServer.SYNC_BATCH, server.waitingCount("dave"));
    }
}
