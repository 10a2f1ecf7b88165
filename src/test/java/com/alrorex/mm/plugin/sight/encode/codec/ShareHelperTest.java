/*
 * Shares a small file through ShareHelper while the CDN address points at a server that has
 * already stopped. It then checks that the failure comes back through both the SightSendResult
 * event and the ContainerListener. The test polls the main looper until the event arrives. It then
 * compares the receiver's stored message count and the chat server's waiting queue with their
 * values from before the share. reset removes the listener, clears the CDN property and stops the
 * chat server, so none of them carries into later tests in the same JVM.
 */
package com.alrorex.mm.plugin.sight.encode.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.alrorex.mm.event.SightSendResultEvent;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelcdntran.CdnTransportManager;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.stubs.cdn.CdnServer;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.modelfriend.AccountRun;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A sight whose upload fails is neither stored in the chat nor sent, and the result says so. */
@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {
    private ChatServer chatServer;
    private PriorityHandler resultListener;

    @After
    public void reset() {
        // The listener is null when the test stopped before adding it.
        if (resultListener != null)
            EventCenter.getHandler().removeListener("SightSendResult", resultListener);
        System.clearProperty("mm.cdn.server");
        if (chatServer != null)
            chatServer.stop();
    }

    @Test
    public void aFailedUploadSendsNothing() throws Exception {
        chatServer = ChatServer.start();
        AccountRun.as("me");
        // the CDN server is gone: its port no longer answers
        CdnServer cdnServer = new CdnServer(0, new File(AppInfo.getContext().getCacheDir(), "cdnserver"));
        // The URL is read before stop, so the property names a port that no longer has a server
        // behind it.
        System.setProperty("mm.cdn.server", cdnServer.getUrl());
        cdnServer.stop();
        CdnTransportManager.getInstance().onEnter();
        CdnTransportManager.getInstance().setVisible(true);
        final List<SightSendResultEvent> results = new ArrayList<SightSendResultEvent>();
        resultListener = new PriorityHandler(0) {
            @Override
            public boolean handle(Task task) {
                results.add((SightSendResultEvent) task);
                return false;
            }
        };
        EventCenter.getHandler().addListener("SightSendResult", resultListener);
        // outcome[0] records onSuccess and outcome[1] records onFailure.
        final boolean[] outcome = new boolean[2];
        File sight = new File(AppInfo.getContext().getCacheDir(), "sight.mp4");
        Files.write(sight.toPath(), new byte[] {0, 0, 0, 8, 'f', 't', 'y', 'p'});

        // The count from before the share is compared afterwards, to show nothing was stored.
        int stored = ServiceCenter.getAccountStorage().getMessageStorage().getByTalker("ben").size();
        new ShareHelper().share(sight.getPath(), 1, Arrays.asList("ben"), new ContainerListener() {
            @Override
            public void onSuccess() {
                outcome[0] = true;
            }

            @Override
            public void onFailure() {
                outcome[1] = true;
            }
        });
        // Polls up to 500 rounds of idling the main looper plus a 10 ms sleep, about 5 s in all.
        // It leaves as soon as the result event arrives.
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }

        assertEquals(1, results.size());
        // sent is false on the event's request, so the result reports that nothing went out.
        assertFalse(results.get(0).request.sent);
        // Only onFailure ran.
        assertTrue(outcome[1] && !outcome[0]);
        assertEquals(stored, ServiceCenter.getAccountStorage().getMessageStorage().getByTalker("ben").size());
        // No message for the receiver is waiting on the chat server.
        assertEquals(0, chatServer.waitingCount("ben"));
    }
}
