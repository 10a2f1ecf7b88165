/*
 * Each test has a stub ChatServer post one message from a sender to an account, waits until the
 * app's sync stores it, opens the chat with the sender in LauncherUI and inspects a row built by
 * the chat list's adapter. deliveredRow starts the server itself only while the field is still
 * null. Tests that must first add users or packages start the server themselves under the same
 * account name, and deliveredRow then reuses it. Tests that need files served start a loopback
 * CdnServer through startCdn, which also points the CDN transport at it. The After method waits
 * for the contact-info queue to drain, then stops the chat server and, when startCdn ran, the CDN
 * server, and deletes its setting file.
 */
package com.alrorex.mm.ui.chatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.appdata.RegCodeStorage;
import com.alrorex.mm.R;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.algorithm.FileDigest;
import com.alrorex.mm.contactcache.ContactInfoCore;
import com.alrorex.mm.model.ChatRoomUtil;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelcdntran.CdnTransportManager;
import com.alrorex.mm.modelfriend.AccountRun;
import com.alrorex.mm.modelvoice.VoiceStorage;
import com.alrorex.mm.netbase.SceneRun;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.stubs.cdn.CdnServer;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.ui.LauncherUI;
import com.alrorex.mm.ui.player.MainMusicPlayerUI;
import com.alrorex.mm.ui.setting.SettingsHost;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/** Rows of the messages the server delivered, opened from the chats tab. */
@RunWith(RobolectricTestRunner.class)
public class ChatRowsTest {
    /**
     * App-message XML whose title is the text two tests expect and whose dataurl is the track the
     * music test registers with the shadow media player.
     */
    private static final String MUSIC = "<msg><appmsg><type>3</type><title>Blue Song</title><url>http://127.0.0.1/blue</url>"
            + "<dataurl>http://127.0.0.1/blue.mp3</dataurl></appmsg></msg>";
    /**
     * Null until deliveredRow or the test starts it, and deliveredRow's null check depends on
     * that; aFailedVoiceIsSentAgainFromItsRow replaces it with a fresh ChatServer.start().
     */
    private ChatServer server;
    /**
     * Set by each deliveredRow call and read by lastRow and the tests.
     */
    private LauncherUI launcher;
    /**
     * Stays null unless startCdn ran, which is how stop decides whether there is CDN cleanup to
     * do.
     */
    private CdnServer cdn;
    private File cdnSetting;

    @After
    public void stop() throws Exception {
        // the senders' contacts are fetched before the server goes (a fetch cut off by the test's end would never end)
        AccountRun.waitFor(() -> ContactInfoCore.getStorage().getFirst() == null);
        server.stop();
        // cdn and cdnSetting are assigned together in startCdn, so the check on cdn covers the
        // file as well.
        if (cdn != null) {
            cdnSetting.delete();
            cdn.stop();
        }
    }

    /** The CDN's replacement on loopback, set as the account's CDN server. */
    private File startCdn() throws Exception {
        // Files placed in this store are what the CDN serves; anEmojiIsDrawnFromItsCdnFile writes
        // its PNG here under its md5.
        File store = new File(AppInfo.getContext().getCacheDir(), "cdnserver");
        cdn = new CdnServer(0, store);
        cdnSetting = new File(CdnTransportManager.getDnsInfoDir(), "server");
        // The setting file holds the CDN's URL as UTF-8 and is written before onEnter and
        // setVisible(true), the same order voiceMessageGoesThroughTheCdnAndIsReceived uses.
        Files.write(cdnSetting.toPath(), cdn.getUrl().getBytes("UTF-8"));
        CdnTransportManager.getInstance().onEnter();
        CdnTransportManager.getInstance().setVisible(true);
        return store;
    }

    /** The server (started for the account, with the sender as a user, unless the test did) delivers a message from the sender to the account, the app syncs it, and the chat with the sender is opened. */
    private View deliveredRow(String me, String from, int type, String content) throws Exception {
        // When the test has not started the server, the sender is added as a user whose display
        // name equals the id.
        if (server == null) {
            server = AccountRun.start(me);
            server.contacts().addUser(from, from);
        }
        // Counting first makes the wait aim at one more than before: a talker with 0 stored
        // messages is waited to 1, one with 3 to 4, so older rows never satisfy it at once.
        int had = ServiceCenter.getAccountStorage().getMessageStorage().getByTalker(from).size();
        server.postMessage(from, me, type, content);
        AccountRun.waitForMessages(from, had + 1); // the account's long link hears of it and syncs
        launcher = AppStart.openChat(from);
        return lastRow();
    }

    private View lastRow() {
        ListView list = (ListView) launcher.findViewById(R.id.chatting_list);
        // The position is count minus one, e.g. 1 for a two-row chat; a null convertView builds a
        // new view on each call, so callers call lastRow again to see later changes instead of
        // holding one view.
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
        // the media player's shadow plays a track it is told of
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/blue.mp3"), new ShadowMediaPlayer.MediaInfo(2600, 0));
        // Tapping the bubble of the delivered app message opens MainMusicPlayerUI with the same
        // title.
        row.findViewById(R.id.chatting_bubble).performClick();
        MainMusicPlayerUI player = AppStart.follow(launcher, MainMusicPlayerUI.class);
        assertEquals("Blue Song", ((TextView) player.findViewById(R.id.music_player_title)).getText().toString());
        player.findViewById(R.id.music_player_play).performClick();
        // The shared player's title after the play button shows that play loaded the message's
        // track, not just the screen's label.
        assertEquals("Blue Song", ServiceCenter.getMusicPlayer().getTitle());
        ServiceCenter.getMusicPlayer().release();
    }

    @Test
    public void aRefusedSendIsMarkedFailed() throws Exception {
        deliveredRow("cr_eve", "cr_fay", 1, "hi");
        // With the server stopped after delivery, the send that follows has no one to answer it.
        server.stop();
        ((EditText) launcher.findViewById(ResourceIds.footerEditText)).setText("are you there");
        SceneRun end = new SceneRun();
        // The listener is added before the click, so an end reported during performClick cannot be
        // missed before await.
        ServiceCenter.getNetSceneQueue().addSceneEndListener(2, end);
        launcher.findViewById(ResourceIds.sendButton).performClick();
        end.await();
        // A non-zero errType marks the scene as failed, and the row's status view must then be
        // visible.
        assertTrue(end.errType != 0);
        assertEquals(View.VISIBLE, lastRow().findViewById(R.id.chatting_status).getVisibility());
    }

    @Test
    public void aVoiceMessageShowsItsLengthAndPlays() throws Exception {
        View row = deliveredRow("cr_gus", "cr_hal", 34, "<msg><voicemsg length=\"900\" voicelength=\"2600\" /></msg>");
        // voicelength 2600 is shown as 3", so the shown figure is not 2600/1000 truncated to 2.
        assertEquals("3\"", ((TextView) row.findViewById(R.id.chatting_voice_length)).getText().toString());
        // The bubble's tag is an ItemDataTag holding the row's message, whose id names its voice
        // file "voice_" + msgId under VoiceStorage.
        ChatMessage voice = (ChatMessage) ((ItemDataTag) row.findViewById(R.id.chatting_bubble).getTag()).message;
        // the media player's shadow plays a file it is told of
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VoiceStorage.getFullPath("voice_" + voice.getMsgId())), new ShadowMediaPlayer.MediaInfo(2600, 0));
        row.findViewById(R.id.chatting_bubble).performClick();
        // The bubble is selected while the voice plays and loses that state once the 2600 ms track
        // given to MediaInfo ends; each check rebuilds the row through lastRow.
        assertTrue(lastRow().findViewById(R.id.chatting_bubble).isSelected());
        AccountRun.waitFor(() -> !lastRow().findViewById(R.id.chatting_bubble).isSelected());
        assertFalse(lastRow().findViewById(R.id.chatting_bubble).isSelected());
    }

    @Test
    public void aFailedVoiceIsSentAgainFromItsRow() throws Exception {
        deliveredRow("cr_ivy", "cr_jim", 1, "hi");
        // The CDN is started and the chat server stopped after delivery, so the voice recorded
        // next fails to send.
        startCdn();
        server.stop();
        ChattingFragment chat = (ChattingFragment) launcher.getSupportFragmentManager().findFragmentById(R.id.launcher_chatting);
        View talk = launcher.findViewById(ResourceIds.inputSwitchButton);
        // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState; a press on
        // inputSwitchButton starts the recorder whose file is filled next.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // the shadow recorder writes no file: the microphone's bytes go into it here
        Files.write(new File(chat.controller.recorder.getFileName()).toPath(), "#!AMR\n".getBytes("UTF-8"));
        // The two seconds of looper time between press and release give the "2\"" length asserted
        // below.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // A visible status view marks the failed send.
        AccountRun.waitFor(() -> lastRow().findViewById(R.id.chatting_status).getVisibility() == View.VISIBLE);
        assertEquals("2\"", ((TextView) lastRow().findViewById(R.id.chatting_voice_length)).getText().toString());

        // A fresh server with no account; waitingCount then counts the messages it holds for
        // cr_jim.
        server = ChatServer.start();
        // Tapping the status view sends the voice again.
        lastRow().findViewById(R.id.chatting_status).performClick();
        // Both conditions go into one wait because the server's count and the row's status may
        // settle in either order.
        AccountRun.waitFor(() -> server.waitingCount("cr_jim") == 1 && lastRow().findViewById(R.id.chatting_status).getVisibility() == View.GONE);
        assertEquals(1, server.waitingCount("cr_jim"));
        assertEquals(View.GONE, lastRow().findViewById(R.id.chatting_status).getVisibility());
    }

    @Test
    public void aStrangersNameIsFetchedIntoTheCache() throws Exception {
        server = AccountRun.start("cr_lea");
        // The user gets the name "Max", which differs from its id, so getDisplayName can only
        // return it from the fetched contact.
        server.contacts().addUser("cr_max", "Max");
        deliveredRow("cr_lea", "cr_max", 1, "hello, we met");
        // The contact record arrives after the message, so it is waited for before the display
        // name is read.
        AccountRun.waitFor(() -> ServiceCenter.getCore().getContactStorage().get("cr_max") != null);
        assertEquals("Max", ChatRoomUtil.getDisplayName("cr_max"));
    }

    /** A sync brings the server's packages to the settings list; a tap downloads one's file, unless its dialog is cancelled. */
    @Test
    public void aSyncBringsTheServersDownloadableItemsAndATapDownloadsOne() throws Exception {
        server = AccountRun.start("cr_ned");
        // Two packages, 7201 and 7202, each carrying the bytes later compared with the downloaded
        // file.
        server.plugins().addPackage(7201, 0, 1, "Round font", "round glyphs".getBytes("UTF-8"));
        server.plugins().addPackage(7202, 0, 1, "Square font", "square glyphs".getBytes("UTF-8"));
        // the suite's account: no app data update for a week (an earlier test's update is forgotten)
        ServiceCenter.getStorage().getConfig().set(81937, null);
        deliveredRow("cr_ned", "cr_ola", 1, "new fonts are out");
        SettingsHost settings = AppStart.open(SettingsHost.class);
        ListView list = (ListView) settings.findViewById(R.id.settings_list);
        // the suite's account may list an earlier test's package first
        AccountRun.waitFor(() -> list.getAdapter().getCount() > 1 && "Square font".equals(((com.alrorex.mm.appdata.AppInfo) list.getAdapter().getItem(list.getAdapter().getCount() - 1)).getName()));
        int square = list.getAdapter().getCount() - 1;
        View round = list.getAdapter().getView(square - 1, null, list);
        assertEquals("Round font", ((TextView) round.findViewById(R.id.settings_item_name)).getText().toString());
        // the server's plugin part answers only after the cancel (its handler waits for this lock)
        synchronized (server.plugins()) {
            round.performClick();
            // Cancelling while the server is held, then idling the looper, lets the cancel be
            // handled before the lock is released and an answer can arrive.
            ShadowDialog.getLatestDialog().cancel();
            ShadowLooper.idleMainLooper();
        }
        // The Square row is rebuilt and clicked with no cancel, so its download runs to the end.
        list.getAdapter().getView(square, null, list).performClick();
        // The dialog closing is taken as the end of that download.
        AccountRun.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, list.getAdapter().getView(square, null, list).findViewById(R.id.settings_item_downloaded).getVisibility());
        // Downloaded files go to "package/<id>_0" under the account path, here 7202_0 with the
        // posted bytes.
        assertEquals("square glyphs", new String(Files.readAllBytes(new File(ServiceCenter.getAccount().getAccountPath(), "package/7202_0").toPath()), "UTF-8"));
        assertEquals(View.VISIBLE, list.getAdapter().getView(square - 1, null, list).findViewById(R.id.settings_item_undownloaded).getVisibility());
        // The cancelled package keeps its undownloaded mark and has no file.
        assertFalse(new File(ServiceCenter.getAccount().getAccountPath(), "package/7201_0").exists());
        // the suite's account: the packages are not left for the other tests' lists
        ServiceCenter.getAccount().getDatabase().delete(RegCodeStorage.TABLE, "id IN (7201, 7202)", null);
    }

    @Test
    public void anEmojiIsDrawnFromItsCdnFile() throws Exception {
        server = AccountRun.start("cr_pia");
        // the sender's emoji file lies in the CDN's store under its md5
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 ARGB image compressed to PNG gives bytes whose md5 names the stored file and
        // fills both the message's emoticonmd5 and its cdnattachurl.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String md5 = FileDigest.getMessageDigest(png.toByteArray());
        Files.write(new File(startCdn(), md5).toPath(), png.toByteArray());
        deliveredRow("cr_pia", "cr_quin", 47, "<msg><appmsg><type>8</type><appattach><emoticonmd5>" + md5 + "</emoticonmd5><cdnattachurl>" + md5
                + "</cdnattachurl></appattach></appmsg></msg>");
        // The emoji view gets its drawable only after the file is fetched, so the drawable is
        // waited on.
        AccountRun.waitFor(() -> ((ImageView) lastRow().findViewById(R.id.chat_emoji_view)).getDrawable() != null);
        assertNotNull(((ImageView) lastRow().findViewById(R.id.chat_emoji_view)).getDrawable());
    }

    @Test
    public void aSmileyInATextIsItsPicture() throws Exception {
        View row = deliveredRow("cr_ray", "cr_sue", 1, "see you :)");
        Spanned text = (Spanned) ((TextView) row.findViewById(R.id.chatting_content)).getText();
        // Exactly one ImageSpan must exist, and it must cover just the ":)" of "see you :)".
        ImageSpan[] smileys = text.getSpans(0, text.length(), ImageSpan.class);
        assertEquals(1, smileys.length);
        assertEquals(":)", text.subSequence(text.getSpanStart(smileys[0]), text.getSpanEnd(smileys[0])).toString());
    }

    /** In a picture of the open chat, the sent text's bubble stands right of the received one's. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ownRowsStandOnTheOtherSide() throws Exception {
        deliveredRow("cr_uma", "cr_val", 1, "hello uma");
        ((EditText) launcher.findViewById(ResourceIds.footerEditText)).setText("hello val");
        // The own text is sent into the open chat after the received one, so it lands as the
        // second row.
        launcher.findViewById(ResourceIds.sendButton).performClick();
        // One second of looper time lets the sent row appear before the children are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ListView list = (ListView) launcher.findViewById(R.id.chatting_list);
        int[] received = new int[2];
        int[] sent = new int[2];
        // getChildAt(0) is the received row and getChildAt(1) the sent one; index 0 of each array
        // is the x position in the window.
        list.getChildAt(0).findViewById(R.id.chatting_bubble).getLocationInWindow(received);
        list.getChildAt(1).findViewById(R.id.chatting_bubble).getLocationInWindow(sent);
        assertTrue(sent[0] > received[0]);
        View window = launcher.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The drawn window is saved as a PNG at target/chat_rows.png, relative to the working
        // directory.
        try (FileOutputStream out = new FileOutputStream("target/chat_rows.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
