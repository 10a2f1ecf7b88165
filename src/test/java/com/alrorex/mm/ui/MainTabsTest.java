package com.alrorex.mm.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.modelfriend.AccountRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The main screen's tabs: the chats page lists the account's talkers and opens their chat, and back shows it anew. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @Before
    public void account() throws Exception {
        AccountRun.start("amy");
    }

    private static void store(String talker, long time) {
        ChatMessage msg = new ChatMessage();
        msg.setType(1);
        msg.setTalker(talker);
        msg.setContent("hi " + talker);
        msg.setCreateTime(time);
        ServiceCenter.getAccountStorage().getMessageStorage().insert(msg);
    }

    @Test
    public void storedMessagesListTheirChatsLatestFirstAndATapOpensTheChat() {
        // other tests' chats may be stored too: these two are the oldest and the newest
        store("tabs_old", 1);
        store("tabs_new", Long.MAX_VALUE / 2);
        LauncherUI launcher = AppStart.openChat("tabs_old");
        ListView page = (ListView) launcher.findViewById(R.id.launcher_tab_list);
        assertEquals("tabs_new", page.getItemAtPosition(0));
        assertEquals(View.GONE, launcher.findViewById(R.id.launcher_no_chats).getVisibility());
        assertEquals("tabs_old", launcher.chattingFragment.getArguments().getString("Chat_User"));
        // a message stored while the chat is up shows once back closes it
        store("tabs_back", Long.MAX_VALUE / 2 + 1);
        launcher.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals("tabs_back", page.getItemAtPosition(0));
    }
}
