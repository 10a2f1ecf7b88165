/*
 * Sends upload and download tasks through CdnTransportManager's task storage to a local CdnServer.
 * Each task has a Result listener whose latch is released when the task ends. setUp signs in,
 * writes the server URL into the "server" file of the DNS info folder and re-enters the manager so
 * the engine reads it; tearDown stops that server. The tests check a byte-for-byte round trip with
 * its byte counters, re-reading the setting after the network comes back, and the start failure of
 * a task whose file is missing.
 */
package com.alrorex.mm.modelcdntran;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.SceneRun;
import com.alrorex.mm.network.NetManager;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.stubs.cdn.CdnServer;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.modelfriend.AccountRun;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J17: media goes to and comes from the CDN (the loopback replacement) through the task queue. */
@RunWith(RobolectricTestRunner.class)
public class CdnTransportManagerTest {
    /**
     * Port 0 lets the server take a free port; getUrl gives the address written into the setting
     * file.
     */
    private CdnServer server;

    /** Hears one task; the start code, or the end result. */
    static final class Result implements CdnTransportListener {
        final CountDownLatch end = new CountDownLatch(1);
        /**
         * The listener writes these and the test thread reads them after await returns.
         */
        volatile int startRet;
        volatile keep_SceneResult result;

        @Override
        public void writeResponse(String mediaId, ByteArrayOutputStream output) {
        }

        @Override
        public byte[] processRawData(String mediaId, byte[] data) {
            return null;
        }

        @Override
        public int onTaskProgress(String mediaId, int status, keep_ProgressInfo progressInfo, keep_SceneResult sceneResult) {
            // A report with status 0 and no result is treated as progress and ignored. A non-zero
            // status, which is how a task that cannot start is reported, or a present result ends
            // the wait; startRet keeps the status and result keeps the scene result.
            if (status != 0 || sceneResult != null) {
                startRet = status;
                result = sceneResult;
                end.countDown();
            }
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        AccountRun.start("cdn_user");
        server = new CdnServer(0, new File(AppInfo.getContext().getCacheDir(), "cdnserver"));
        // the engine's server setting, in the CDN info folder of the running sub-core; entering it
        // again gives a new engine, which reads the setting
        new File(CdnTransportManager.getDnsInfoDir()).mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(CdnTransportManager.getDnsInfoDir(), "server"))) {
            out.write(server.getUrl().getBytes("UTF-8"));
        }
        CdnTransportManager.getInstance().onEnter();
        CdnTransportManager.getInstance().setVisible(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Upload tasks pass an empty fileId; a download passes the id the upload got back, which names
     * the file on the server.
     */
    private static MediaTaskInfo task(String mediaId, String path, String fileId, Result listener) {
        MediaTaskInfo info = new MediaTaskInfo();
        info.field_mediaId = mediaId;
        info.field_fullpath = path;
        info.field_fileId = fileId;
        info.listener = listener;
        return info;
    }

    @Test
    public void uploadThenDownload() throws Exception {
        byte[] data = "voice and image bytes".getBytes("UTF-8");
        File src = new File(ServiceCenter.getAccountStorage().getAccountPath(), "up.bin");
        Files.write(src.toPath(), data);

        Result up = new Result();
        // addSendTask returns true when the task is queued; the end arrives later through the
        // listener.
        assertTrue(CdnTransportManager.getDnsInfoStorage().addSendTask(task("up1", src.getPath(), "", up)));
        assertTrue(up.end.await(10, TimeUnit.SECONDS));
        assertEquals(0, up.result.field_retCode);
        assertEquals(data.length, up.result.field_fileLength);
        // The upload's result carries the 32-character file id that the download below uses.
        assertEquals(32, up.result.field_fileId.length());

        File dst = new File(ServiceCenter.getAccountStorage().getAccountPath(), "down.bin");
        Result down = new Result();
        // The second argument, 42, is passed as it stands; the download is written to dst.
        CdnTransportManager.getDnsInfoStorage().addRecvTask(task("down1", dst.getPath(), up.result.field_fileId, down), 42);
        assertTrue(down.end.await(10, TimeUnit.SECONDS));
        assertEquals(0, down.result.field_retCode);
        assertArrayEquals(data, Files.readAllBytes(dst.toPath()));
        // both transfers are counted for the data-flow report
        CdnTransportEngine engine = CdnTransportManager.getTransportEngine();
        // Each counter equals data.length, because the single upload and the single download each
        // moved the same bytes once.
        assertEquals(data.length, engine.sendBytes);
        assertEquals(data.length, engine.recvBytes);
    }

    /**
     * The network coming back asks the chat server for the CDN servers; its answer has the engine
     * read the CDN server setting again, so an upload goes to the server now set.
     */
    @Test
    public void networkBackReloadsTheCdnServer() throws Exception {
        ChatServer chat = ChatServer.start();
        CdnServer moved = new CdnServer(0, new File(AppInfo.getContext().getCacheDir(), "cdnserver2"));
        try {
            chat.contacts().addUser("cdn_user", "Cdn");
            // the running engine has read the old setting
            CdnTransportManager.getTransportEngine();
            try (FileOutputStream out = new FileOutputStream(new File(CdnTransportManager.getDnsInfoDir(), "server"))) {
                out.write(moved.getUrl().getBytes("UTF-8"));
            }
            // With the setting file now naming the moved server and the old one stopped, the later
            // upload can succeed only if the engine reads the file again.
            server.stop();
            SceneRun end = new SceneRun();
            // The listener for scene type 379 is registered before the status changes so that the
            // end of the request they set off is not missed; it is removed after the wait.
            ServiceCenter.getNetSceneQueue().addSceneEndListener(379, end);
            // Setting status 3 and then 5 is the change this test relies on to set off the request
            // for the CDN servers.
            NetManager.getDispatcher().setNetworkStatus(3);
            NetManager.getDispatcher().setNetworkStatus(5);
            end.await();
            ServiceCenter.getNetSceneQueue().removeSceneEndListener(379, end);
            assertEquals(0, end.errType);

            File src = new File(ServiceCenter.getAccountStorage().getAccountPath(), "up3.bin");
            Files.write(src.toPath(), new byte[] {1, 2, 3});
            Result up = new Result();
            CdnTransportManager.getDnsInfoStorage().addSendTask(task("up3", src.getPath(), "", up));
            assertTrue(up.end.await(10, TimeUnit.SECONDS));
            assertEquals(0, up.result.field_retCode);
        } finally {
            moved.stop();
            chat.stop();
        }
    }

    @Test
    public void aTaskThatCannotStartIsDropped() throws Exception {
        Result missingFile = new Result();
        // A path with no file makes the task fail to start, which the listener receives as status
        // -1 with no result.
        CdnTransportManager.getDnsInfoStorage().addSendTask(task("up2", "/no/such/file", "", missingFile));
        assertTrue(missingFile.end.await(10, TimeUnit.SECONDS));
        assertEquals(-1, missingFile.startRet);
        assertNull(missingFile.result);
    }
}
