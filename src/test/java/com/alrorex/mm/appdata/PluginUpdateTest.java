/*
 * Runs against the stub ChatServer with an opened account. It registers plugin bytes on the
 * server, asks PluginDownloader for that plugin, and polls until the load callback reports a file
 * or a failure. The fields carry the callback's result back to the test thread, and the server is
 * stopped after each test.
 */
package com.alrorex.mm.appdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alrorex.mm.compatible.loader.PluginLoaderUtil;
import com.alrorex.mm.pluginsdk.downloader.PluginDownloader;
import com.alrorex.mm.pluginsdk.downloader.plugin.PluginLoadCallback;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.modelfriend.AccountRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** A plugin asked for is described by the app data update and fetched from the server. */
@RunWith(RobolectricTestRunner.class)
public class PluginUpdateTest {
    private ChatServer server;
    private File loaded;
    private String failure;

    @Before
    public void openAccount() throws Exception {
        server = ChatServer.start();
        AccountRun.as("put_me");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void pluginIsDownloadedThroughTheUpdate() throws Exception {
        server.plugins().addPlugin("shoot", "shoot-plugin-v2".getBytes());
        PluginDownloader.getInstance().startDownloadIfNecessary("shoot", new PluginLoadCallback() {
            @Override
            public void onLoaded(File file, String md5) {
                loaded = file;
            }

            @Override
            public void onFailed(String msg, Exception ex) {
                failure = msg;
            }
        });
        // Up to 300 rounds of a 20 ms sleep plus 100 ms of main-looper time let background work
        // finish and its main-thread posts run; the loop ends early once either field is set.
        for (int i = 0; i < 300 && loaded == null && failure == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNull(failure);
        // The file must sit where the local description says the plugin lives, and hold exactly
        // the bytes served.
        assertEquals(PluginLoaderUtil.getPluginFile(PluginLoaderUtil.getLocalDescription("shoot")), loaded);
        assertEquals("shoot-plugin-v2", new String(Files.readAllBytes(loaded.toPath())));
    }
}
