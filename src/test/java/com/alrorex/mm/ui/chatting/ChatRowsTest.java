package com.alrorex.mm.ui.chatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.AccountRun;
import com.alrorex.mm.netbase.SceneRun;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.ui.LauncherUI;
import com.alrorex.mm.ui.player.MainMusicPlayerUI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rows of the messages the server delivered, opened from the chats tab. */
@RunWith(RobolectricTestRunner.class)
public class ChatRowsTest {
    private static final String MUSIC = "<msg><appmsg><type>3</type><title>Blue Song</title><url>http://127.0.0.1/blue</url>"
            + "<dataurl>http://127.0.0.1/blue.mp3</dataurl></appmsg></msg>";
    private ChatServer server;
    private LauncherUI launcher;

    @After
    public void stop() {
        server.stop();
    }

    /** The server delivers a message from one user to the account, and the chat with that user is opened. */
    private View deliveredRow(String me, String from, int type, String content) throws Exception {
        server = AccountRun.start(me);
        server.postMessage(from, me, type, content);
        SceneRun end = new SceneRun();
        ServiceCenter.getNetSceneQueue().addSceneEndListener(38, end);
        NetDispatcher2.onOOBNotify(38, 1);
        end.await();
        ServiceCenter.getNetSceneQueue().removeSceneEndListener(38, end);
        launcher = AppStart.openChat(from);
        return lastRow();
    }

    private View lastRow() {
        ListView list = (ListView) launcher.findViewById(R.id.chatting_list);
        return list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
    }

    @Test
    public void anAppMessageShowsItsTitle() throws Exception {
        View row = deliveredRow("cr_ann", "cr_bob", 49, MUSIC);
        assertEquals("Blue Song", ((TextView) row.findViewById(ResourceIds.contentText)).getText().toString());
    }

    @Test
    public void aMusicMessagePlaysItsTrack() throws Exception {
        View row = deliveredRow("cr_cat", "cr_dan", 49, MUSIC);
        row.findViewById(R.id.chatting_bubble).performClick();
        MainMusicPlayerUI player = AppStart.follow(launcher, MainMusicPlayerUI.class);
        assertEquals("Blue Song", ((TextView) player.findViewById(R.id.music_player_title)).getText().toString());
        player.findViewById(R.id.music_player_play).performClick();
        assertEquals("Blue Song", ServiceCenter.getMusicPlayer().getTitle());
        ServiceCenter.getMusicPlayer().release();
    }

    @Test
    public void aRefusedSendIsMarkedFailed() throws Exception {
        deliveredRow("cr_eve", "cr_fay", 1, "hi");
        server.stop();
        ((EditText) launcher.findViewById(ResourceIds.footerEditText)).setText("are you there");
        SceneRun end = new SceneRun();
        ServiceCenter.getNetSceneQueue().addSceneEndListener(2, end);
        launcher.findViewById(ResourceIds.sendButton).performClick();
        end.await();
        assertTrue(end.errType != 0);
        assertEquals(View.VISIBLE, lastRow().findViewById(R.id.chatting_status).getVisibility());
    }
}
