package com.alrorex.mm.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.alrorex.mm.netbase.SceneRun;
import com.alrorex.mm.netscene.SendMessageScene;
import com.alrorex.mm.network.NetManager;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.sync.NetSceneSync;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A synced message is stored and handed to the handler of its type: a voice message gets its voice row. */
@RunWith(RobolectricTestRunner.class)
public class MessageDispatcherTest {
    @Test
    public void aSyncedVoiceMessageReachesTheVoiceHandler() throws Exception {
        AppInfo.getContext().getSharedPreferences("com.alrorex.mm_account", Context.MODE_PRIVATE)
                .edit().putInt("default_uin", 7001).commit();
        ServiceCenter.prepareAccount();
        ChatServer server = ChatServer.start();
        try {
            NetManager.getDispatcher().getSessionInfo().storeCredentials("erik", "pw", "app");
            assertEquals(0, SceneRun.run(new SendMessageScene("fay", "<msg><voicemsg length=\"2500\" /></msg>", 34)).errCode);
            NetManager.getDispatcher().getSessionInfo().storeCredentials("fay", "pw", "app");
            assertEquals(0, SceneRun.run(new NetSceneSync(1)).errCode);

            Cursor c = ServiceCenter.getAccount().getDatabase().rawQuery("SELECT TotalLen FROM voiceinfo WHERE User = ?", new String[] {"erik"});
            try {
                assertTrue(c.moveToFirst());
                assertEquals(2500, c.getInt(0));
            } finally {
                c.close();
            }
        } finally {
            server.stop();
        }
    }
}
