/*
 * Checks when a new-sync notice of type 38 starts a sync scene. With the account open, a posted
 * message reaches the account over its long link and one type-38 scene ends without error,
 * emptying the waiting queue. After the download core's onEnter, a second message plus a direct
 * out-of-band notify must start no scene: the end count stays 1 and the message stays waiting.
 */
package com.alrorex.mm.download;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alrorex.mm.netbase.SceneRun;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.modelfriend.AccountRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadCoreTest {
    @Test
    public void aNewSyncNoticeStartsASyncOnlyWhileRegistered() throws Exception {
        ChatServer server = ChatServer.start();
        try {
            // opening the account sets its download core going
            AppInfo.setContext(RuntimeEnvironment.getApplication());
            AccountRun.as("gina");
            // The core the account's start created, fetched by class name from the core store.
            DownloadCore core = (DownloadCore) ServiceCenter.getCoreStore().get(DownloadCore.class.getName());
            SceneRun end = new SceneRun();
            // Records each end of a type-38 scene, with its error type and a running count.
            ServiceCenter.getNetSceneQueue().addSceneEndListener(38, end);
            // the account's long link hears of the message
            server.postMessage("hal", "gina", "hi");
            // Blocks until the first sync scene ends.
            end.await();
            assertEquals(0, end.errType);
            // A count of 0 means the sync fetched the posted message from the server.
            assertEquals(0, server.waitingCount("gina"));

            core.onEnter();
            server.postMessage("hal", "gina", "again");
            // Sends the type-38 notice directly, as the network layer would on an out-of-band
            // push.
            com.alrorex.mm.network.NetDispatcher2.onOOBNotify(38, 1);
            shadowOf(Looper.getMainLooper()).idle();
            // The drain, pause and second drain give any scene started by the notice time to run
            // and end before counting.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, end.ends);
            assertEquals(1, server.waitingCount("gina"));
            // The listener is removed so it does not count scenes in later tests.
            ServiceCenter.getNetSceneQueue().removeSceneEndListener(38, end);
            core.setVisible(true);
        } finally {
            server.stop();
        }
    }
}
