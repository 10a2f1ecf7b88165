package com.alrorex.mm.appdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.alrorex.mm.event.PostSyncTaskEvent;
import com.alrorex.mm.model.ConfigStorage;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.SceneRun;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.sync.NetSceneSync;
import com.alrorex.mm.modelfriend.AccountRun;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J12: the reg-code sub-core: after a sync, the stat flush and the weekly app data update. */
@RunWith(RobolectricTestRunner.class)
public class RegCodeCoreTest {
    @Before
    public void openAccount() throws Exception {
        AccountRun.start("regcode");
    }

    /** The sub-core the account's start set going, entered again on this test's event bus. */
    private static RegCodeCore running() {
        RegCodeCore core = (RegCodeCore) ServiceCenter.getServiceRegistry().get(RegCodeCore.class.getName());
        core.onEnter();
        core.setVisible(true);
        return core;
    }

    @Test
    public void postSyncFlushesThePendingStatAndUpdatesWeekly() throws Exception {
        RegCodeCore core = running();
        ConfigStorage config = ServiceCenter.getStorage().getConfig();
        config.set(66820, Integer.valueOf(123));
        config.set(66818, null);
        config.set(81937, null);
        final CountDownLatch updated = new CountDownLatch(1);
        AppDataManager.getInstance().addCompletionListener(new CompletionListener() {
            @Override
            public void onComplete() {
                updated.countDown();
            }
        });

        // a finished sync sets the post-sync listeners going
        ChatServer server = ChatServer.start();
        try {
            assertEquals(0, SceneRun.run(new NetSceneSync(1)).errType);
            assertEquals(Integer.valueOf(-99999), config.get(66820));
            assertTrue(updated.await(5, TimeUnit.SECONDS));
        } finally {
            server.stop();
        }
        assertTrue(System.currentTimeMillis() / 1000 - (Long) config.get(81937) < 60);

        // within 30 minutes of the last flush a new value waits
        config.set(66820, Integer.valueOf(7));
        EventCenter.getInstance().publish(new PostSyncTaskEvent());
        assertEquals(Integer.valueOf(7), config.get(66820));

        // torn down: the post-sync listeners are gone
        core.onEnter();
        config.set(66818, null);
        EventCenter.getInstance().publish(new PostSyncTaskEvent());
        assertEquals(Integer.valueOf(7), config.get(66820));
        core.setVisible(true);
    }
}
