/*
 * Exercises the plugin downloader against a loopback HTTP server, started fresh for every test on
 * a free port, that serves the fixed AAR bytes at /shoot.aar only. Most tests feed plugin
 * descriptions into PluginDownloadCallback and record the outcome through one shared
 * PluginLoadCallback. Its fields loaded, loadedMd5 and failure are what waitFor polls. The
 * downloader is a singleton, so stopServer puts its status back to IDLE after every test. One test
 * instead drives the full app path through a stub chat server and the launcher screen.
 */
package com.alrorex.mm.pluginsdk.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.compatible.loader.PluginDescription;
import com.alrorex.mm.compatible.loader.PluginLoaderUtil;
import com.alrorex.mm.pluginsdk.downloader.base.DownloadStatus;
import com.alrorex.mm.pluginsdk.downloader.plugin.PluginLoadCallback;
import com.alrorex.mm.pluginsdk.downloader.ui.ProgressDialogUI;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.SceneRun;
import com.alrorex.mm.sdk.log.LogCallback;
import com.alrorex.mm.sdk.log.LogDelegate;
import com.alrorex.mm.sdk.log.Logger;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.sdk.platformtools.Md5Util;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.ui.LauncherUI;
import com.alrorex.mm.modelfriend.AccountRun;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PluginDownloaderTest {
    /**
     * Fixed 23-byte payload served by the test server and compared byte for byte after downloads;
     * md5Of hashes it for descriptions that should match the served file.
     */
    private static final byte[] AAR = "plugin-bytes-0123456789".getBytes();
    private HttpServer server;
    private File loaded;
    private String loadedMd5;
    private String failure;

    /**
     * Shared by the tests that call PluginDownloadCallback directly; a non-null loaded or failure
     * is what ends waitFor's polling.
     */
    private final PluginLoadCallback callback = new PluginLoadCallback() {
        @Override
        public void onLoaded(File file, String md5) {
            loaded = file;
            loadedMd5 = md5;
        }

        @Override
        public void onFailed(String msg, Exception ex) {
            failure = msg;
        }
    };

    @Before
    public void startServer() throws Exception {
        AppInfo.setContext(RuntimeEnvironment.getApplication());
        // Port 0 lets the OS pick a free port; description reads it back from getAddress, so URLs
        // point at this test's server instance.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only this path is registered, so any other path, such as /missing.aar, gets the
        // HttpServer's default not-found reply, which failedDownloadReportsAndResets depends on.
        server.createContext("/shoot.aar", exchange -> {
            // The length argument fixes Content-Length at the payload size, 23 bytes.
            exchange.sendResponseHeaders(200, AAR.length);
            OutputStream out = exchange.getResponseBody();
            out.write(AAR);
            out.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Runs even when a test fails, so a test that leaves the download STOPPED, as
        // stopOnProgressScreenStopsDownload does, does not leak that state into the next test.
        PluginDownloader.getInstance().status = DownloadStatus.IDLE;
    }

    private PluginDescription description(String path, String md5) {
        PluginDescription desc = new PluginDescription();
        desc.name = "shoot";
        desc.url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        desc.md5 = md5;
        return desc;
    }

    /**
     * Polls up to 200 times with 20 ms sleeps, about 4 seconds, draining the Robolectric main
     * looper each round so work posted to the main thread runs; it stops early once either outcome
     * is recorded and returns quietly on timeout, leaving the asserts to fail.
     */
    private void waitFor() throws InterruptedException {
        for (int i = 0; i < 200 && loaded == null && failure == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Writes the data to a temp file because Md5Util.getFileMd5 works on a File.
     */
    private String md5Of(byte[] data) throws Exception {
        File tmp = File.createTempFile("md5", ".bin");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(data);
        }
        return Md5Util.getFileMd5(tmp);
    }

    /**
     * A tap on the status banner opens the "webwx" plugin, which is not there: the launch fetches the
     * file the server offers; no loader runs in this build, so the launch then ends in its fail handler.
     */
    @Test
    public void launchingAMissingPluginDownloadsIt() throws Exception {
        // Synchronized because log calls may come from download threads while the test thread
        // reads the list through toString.
        final List<String> logged = Collections.synchronizedList(new ArrayList<String>());
        // Only logAt messages are captured; the launch failure is detected by its text there.
        Logger.setDelegate(new LogDelegate() {
            public void flush() {
            }

            public void log(String tag, String msg) {
            }

            public void logAt(int level, String msg) {
                logged.add(msg);
            }

            public void setCallback(LogCallback callback) {
            }
        });
        // Stopped in finally so the stub server and the log delegate are released even when an
        // assertion fails.
        ChatServer chat = ChatServer.start();
        try {
            chat.plugins().addPlugin("webwx", AAR);
            chat.setStatusMessage("wendy", "Signed in on the web", 2);
            SceneRun end = new SceneRun();
            // Registered before AccountRun.as so the end of scene type 250 cannot be missed;
            // end.await then blocks until it fires.
            ServiceCenter.getNetSceneQueue().addSceneEndListener(250, end);
            AccountRun.as("wendy");
            end.await();
            // Removed so the listener does not stay on the shared queue after this test.
            ServiceCenter.getNetSceneQueue().removeSceneEndListener(250, end);
            LauncherUI ui = Robolectric.buildActivity(LauncherUI.class).setup().get();
            // The connectivity broadcast plus idling the main looper lets receivers react before
            // the banner is tapped.
            AppInfo.getContext().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            ShadowLooper.idleMainLooper();

            ui.findViewById(ResourceIds.statusBannerRoot).performClick();
            // Polls up to 250 times at 20 ms, about 5 seconds, for the shorter fragment, then
            // asserts the full message so a timeout shows up as a failed assertion.
            for (int i = 0; i < 250 && !logged.toString().contains("plugin(webwx) not loaded"); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(logged.toString().contains("start activity failed, plugin(webwx) not loaded"));
            // The file is found through the locally saved description, so this relies on a
            // description for webwx having been stored by the download.
            File file = PluginLoaderUtil.getPluginFile(PluginLoaderUtil.getLocalDescription("webwx"));
            assertEquals(new String(AAR), new String(Files.readAllBytes(file.toPath())));
            // The downloader must be back at IDLE after the download even though the launch itself
            // failed.
            assertEquals(DownloadStatus.IDLE, PluginDownloader.getInstance().status);
        } finally {
            chat.stop();
            Logger.setDelegate(null);
        }
    }

    @Test
    public void failedDownloadReportsAndResets() throws Exception {
        PluginDownloader downloader = PluginDownloader.getInstance();
        PluginDescription remote = description("/missing.aar", "00");
        // Deletes any file left from an earlier run so the exists check below only reflects this
        // download.
        PluginLoaderUtil.getPluginFile(remote).delete();
        // onDescriptionReady starts the fetch from the remote description; the outcome arrives
        // later through callback, hence waitFor.
        new PluginDownloadCallback(downloader, "shoot", callback).onDescriptionReady(remote);
        waitFor();
        assertNotNull(failure);
        assertNull(loaded);
        // A failed fetch must leave no partial plugin file behind.
        assertFalse(PluginLoaderUtil.getPluginFile(remote).exists());
        assertEquals(DownloadStatus.IDLE, downloader.status);
    }

    @Test
    public void descriptionErrorUsesLocalFileOnlyWhenDescribed() throws Exception {
        // The local description carries the real hash of AAR, so the file written below matches
        // it.
        PluginDescription local = description("/shoot.aar", md5Of(AAR));
        PluginLoaderUtil.saveDescription(local);
        File file = PluginLoaderUtil.getPluginFile(local);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(AAR);
        }
        // With a saved description and a matching file, a description error falls back to the
        // local file; the asserts follow with no waitFor, so this path reports synchronously.
        new PluginDownloadCallback(PluginDownloader.getInstance(), "shoot", callback).onError("net", null);
        assertEquals(file, loaded);
        // Compared ignoring case, so the case of the hex digits does not matter.
        assertTrue(loadedMd5.equalsIgnoreCase(local.md5));
    }

    @Test
    public void stopOnProgressScreenStopsDownload() {
        // Robolectric does not launch activities, so the started intent is taken from the shadow
        // application and the screen is built from it by hand.
        PluginDownloader.showProgressDialog(42L, "shoot");
        Intent progress = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ProgressDialogUI screen = Robolectric.buildActivity(ProgressDialogUI.class, progress).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The negative button stops the download; after the click the looper is idled so the
        // status change and finish take effect.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DownloadStatus.STOPPED, PluginDownloader.getInstance().status);
        assertTrue(screen.isFinishing());
    }
}
