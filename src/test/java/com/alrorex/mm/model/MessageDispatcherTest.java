/*
 * Runs two sign-ins against one loopback ChatServer: erik sends fay a type-34 voice message
 * through SendMessageScene, then the app signs in as fay and waits for sync to store it. Fay's
 * voiceinfo row must carry the length 2500 taken from the message's XML.
 */
package com.alrorex.mm.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.alrorex.mm.netbase.SceneRun;
import com.alrorex.mm.netscene.SendMessageScene;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.modelfriend.AccountRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A synced message is stored and handed to the handler of its type: a voice message gets its voice row. */
@RunWith(RobolectricTestRunner.class)
public class MessageDispatcherTest {
    @Test
    public void aSyncedVoiceMessageReachesTheVoiceHandler() throws Exception {
        ChatServer server = ChatServer.start();
        try {
            AccountRun.as("erik");
            // errCode 0 means the send scene ended without error; SceneRun.run drives the main
            // looper until that end arrives.
            assertEquals(0, SceneRun.run(new SendMessageScene("fay", "<msg><voicemsg length=\"2500\" /></msg>", 34)).errCode);
            AccountRun.as("fay");
            AccountRun.waitForMessages("erik", 1);

            // The row is looked up by its sender, and its TotalLen should be the voicemsg length
            // attribute.
            Cursor c = ServiceCenter.getAccount().getDatabase().rawQuery("SELECT TotalLen FROM voiceinfo WHERE User = ?", new String[] {"erik"});
            try {
                assertTrue(c.moveToFirst());
                assertEquals(2500, c.getInt(0));
            } finally {
                c.close();
            }
        } finally {
            // Stopping in finally keeps a failed assertion from leaving the server running for
            // later tests.
            server.stop();
        }
    }
}
