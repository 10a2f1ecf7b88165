package com.alrorex.mm.sync;

import static org.junit.Assert.assertEquals;


import com.alrorex.mm.model.ServiceCenter;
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
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Messages wait for dave; he signs in, and his long link starts the sync that fetches them. */
    private void signInWith(int waiting) throws Exception {
        for (int i = 1; i <= waiting; i++) {
            server.postMessage("erik", "dave", "m" + i);
        }
        SceneRun end = new SceneRun();
        ServiceCenter.getNetSceneQueue().addSceneEndListener(38, end);
        AccountRun.as("dave");
        end.await();
        ServiceCenter.getNetSceneQueue().removeSceneEndListener(38, end);
        assertEquals(0, end.errType);
    }

    @Test
    public void syncsAgainWhileTheServerHasMore() throws Exception {
        signInWith(3);
        assertEquals(0, server.waitingCount("dave"));
        assertEquals(Arrays.asList("m1", "m2", "m3"), server.deliveredTo("dave"));
    }

    @Test
    public void stopsAtTheRoundLimit() throws Exception {
        signInWith(50);
        assertEquals(50 - 20 * ChatServer.SYNC_BATCH, server.waitingCount("dave"));
    }
}
