package com.alrorex.mm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.storage.ChatMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's tabs: the chats page lists the account's talkers and opens their chat; the other pages' rows open their screens. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @Before
    public void account() {
        AppInfo.getContext().getSharedPreferences("com.alrorex.mm_account", Context.MODE_PRIVATE)
                .edit().putInt("default_uin", 7301).putString("login_user_name", "amy").commit();
        ServiceCenter.prepareAccount();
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
    }

    @Test
    public void eachRowOfTheOtherTabsOpensAScreen() {
        LauncherUI launcher = AppStart.launch();
        ViewGroup tabs = (ViewGroup) launcher.findViewById(R.id.launcher_tab_bar);
        ListView page = (ListView) launcher.findViewById(R.id.launcher_tab_list);
        int rows = 0;
        for (int tab = 1; tab < tabs.getChildCount(); tab++) {
            tabs.getChildAt(tab).performClick();
            for (int row = 0; row < page.getCount(); row++, rows++) {
                page.performItemClick(null, row, row);
                assertNotNull(page.getItemAtPosition(row) + " opens nothing", shadowOf(launcher).getNextStartedActivity());
            }
        }
        // 13 entry rows, then the contacts other tests have stored
        assertTrue(rows >= 13);
    }
}
