/*
 * Runs four send tasks one at a time against a local ChatServer and checks the command ids the
 * server logged, in arrival order. waitFor follows each task, so the next task is not sent until
 * the previous command has arrived. This keeps the logged order fixed.
 */
package com.alrorex.mm.network;

import static org.junit.Assert.assertEquals;

import com.alrorex.mm.stubs.server.ChatServer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LongLinkCommandTest {
    @Test
    public void rawCommandsReachTheServerInOrder() throws Exception {
        ChatServer server = ChatServer.start();
        try {
            new SendNullTask().run();
            waitFor(server, 1);
            new SendStringTask("hello").run();
            waitFor(server, 2);
            new SendDefaultTask().run();
            waitFor(server, 3);
            // 77 is the command id passed in here, and it appears last in the expected list.
            new SendWithParamsTask(77, 1, "tag", 2, new byte[] {5}).run();
            waitFor(server, 4);
            assertEquals(Arrays.asList(39, 268369923, 24, 77), server.commandsReceived());
        } finally {
            server.stop();
        }
    }

    private static void waitFor(ChatServer server, int n) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about 5 s in all. On timeout it returns
        // quietly, and the final assertEquals then shows which ids are missing.
        for (int i = 0; i < 500 && server.commandsReceived().size() < n; i++) {
            Thread.sleep(10);
        }
    }
}
