package com.alrorex.mm.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alrorex.mm.R;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.SceneRun;
import com.alrorex.mm.network.NetManager;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.stubs.server.ChatServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The main screen opens a chat; text typed in its footer and sent reaches the server and shows as a row. */
@RunWith(RobolectricTestRunner.class)
public class LauncherChattingTest {
    @Test
    public void aChatOpenedFromTheMainScreenSendsTypedText() throws Exception {
        ChatServer server = ChatServer.start();
        try {
            AppInfo.getContext().getSharedPreferences("com.alrorex.mm_account", Context.MODE_PRIVATE)
                    .edit().putInt("default_uin", 7102).putString("login_user_name", "amy").commit();
            ServiceCenter.prepareAccount();
            NetManager.getDispatcher().getSessionInfo().storeCredentials("amy", "pw", "app");
            LauncherUI ui = Robolectric.buildActivity(LauncherUI.class).setup().visible().get();
            ui.startChatting("ben");
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(View.VISIBLE, ui.chattingContainer.getVisibility());

            EditText input = (EditText) ui.findViewById(ResourceIds.footerEditText);
            View send = ui.findViewById(ResourceIds.sendButton);
            assertEquals(View.GONE, send.getVisibility());
            input.setText("hello ben");
            assertEquals(View.VISIBLE, send.getVisibility());
            SceneRun end = new SceneRun();
            ServiceCenter.getNetSceneQueue().addSceneEndListener(2, end);
            send.performClick();
            end.await();
            assertEquals(0, end.errType);
            assertEquals(1, server.waitingCount("ben"));
            ListView list = (ListView) ui.findViewById(R.id.chatting_list);
            assertEquals(1, list.getAdapter().getCount());
            View row = list.getAdapter().getView(0, null, list);
            assertEquals("hello ben", ((TextView) row.findViewById(R.id.chatting_content)).getText().toString());
        } finally {
            server.stop();
        }
    }
}
