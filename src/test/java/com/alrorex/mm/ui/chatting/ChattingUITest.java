/*
 * Tests open a chat with a talker unique to each test instance after openAccount starts the
 * account "me" and marks external storage as mounted. insert writes messages straight into the
 * account's message storage without the server. open reaches the talker's ChattingFragment through
 * AppStart.openChat and the launcher's launcher_chatting container. Most tests then act on the
 * fragment's listView, its voice controller or the activity's option menu, and check the resulting
 * rows, dialogs or started intents. multiSelectReturnsTheSelectedIds instead builds ChattingUI
 * from an intent, and voiceMessageGoesThroughTheCdnAndIsReceived starts its own ChatServer and
 * CdnServer and then receives the voice as the talker.
 */
package com.alrorex.mm.ui.chatting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.Spanned;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.algorithm.FileDigest;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelcdntran.CdnTransportManager;
import com.alrorex.mm.modelvoice.VoiceStorage;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.stubs.cdn.CdnServer;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.event.VoipEvent;
import com.alrorex.mm.ui.contact.SelectContactUI;
import com.alrorex.mm.ui.openapi.AddAppUI;
import com.alrorex.mm.ui.openapi.ServiceAppUI;
import com.alrorex.mm.modelfriend.AccountRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The chat opened from the main screen: rows, long-press menu, search, panel, voice, stranger bar, menus, hover; multi-select in ChattingUI. */
@RunWith(RobolectricTestRunner.class)
public class ChattingUITest {
    /**
     * JUnit makes a new instance for each test method, so the nanoTime suffix gives each test a
     * talker with no earlier messages; row counts such as 4 depend on that.
     */
    private String talker = "chatui" + System.nanoTime();

    @Before
    public void openAccount() throws Exception {
        AccountRun.start("me");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * Each row gets its type, its content and the current time; the returned id is the one storage
     * assigns, which the select test compares against.
     */
    private long insert(int type, String content) {
        ChatMessage message = new ChatMessage();
        message.setTalker(talker);
        message.setType(type);
        message.setContent(content);
        message.setCreateTime(System.currentTimeMillis());
        return ServiceCenter.getAccountStorage().getMessageStorage().insert(message);
    }

    /** Opens the talker's chat from the main screen's chats page. */
    private ChattingFragment open() {
        return (ChattingFragment) AppStart.openChat(talker).getSupportFragmentManager().findFragmentById(R.id.launcher_chatting);
    }

    /** A context menu that records the ids of the items added to it. */
    private static ContextMenu recordingMenu(final List<Integer> ids) {
        // The proxy implements only ContextMenu. Only Menu.add(groupId, itemId, order, title) is
        // recorded, with args[1] as the item id, and it returns a RoboMenuItem with that id; every
        // other call returns null.
        return (ContextMenu) Proxy.newProxyInstance(ContextMenu.class.getClassLoader(), new Class[]{ContextMenu.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("add") && args.length == 4) {
                        ids.add((Integer) args[1]);
                        return new RoboMenuItem((Integer) args[1]);
                    }
                    return null;
                });
    }

    /** The list draws an own row in a received row's view: the sender's avatar doesn't stay on it. */
    @Test
    public void anOwnRowInAReceivedRowsViewDropsTheSendersAvatar() throws Exception {
        insert(1, "hi");
        ChatMessage own = new ChatMessage();
        own.setTalker(talker);
        own.setType(1);
        own.setIsSend(1);
        own.setContent("hello");
        // Adding 1 ms puts the own message after "hi" even when both inserts fall within the same
        // millisecond.
        own.setCreateTime(System.currentTimeMillis() + 1);
        ServiceCenter.getAccountStorage().getMessageStorage().insert(own);
        // the sender's stored avatar ("avatar/" + md5 of the name + ".png" in the account folder)
        File avatar = new File(ServiceCenter.getAccount().getAccountPath() + "avatar/" + FileDigest.getMessageDigest(talker.getBytes()) + ".png");
        // The avatar folder is created here before the file is written into it.
        avatar.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            // A 7x7 image lets the width check below tell this avatar from any other drawable.
            Bitmap.createBitmap(7, 7, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ListView list = open().listView;
        View row = list.getAdapter().getView(0, null, list);
        Drawable face = ((ImageView) row.findViewById(ResourceIds.chattingAvatar)).getDrawable();
        assertEquals(7, ((BitmapDrawable) face).getBitmap().getWidth());
        // The received row's view is passed back as convertView for row 1, the own message, so the
        // adapter reuses it, and the drawable must then differ from the sender's face.
        row = list.getAdapter().getView(1, row, list);
        assertNotSame(face, ((ImageView) row.findViewById(ResourceIds.chattingAvatar)).getDrawable());
    }

    @Test
    public void readsTextImageEmojiAndAppRows() {
        insert(1, "hello");
        insert(3, "");
        insert(47, "");
        insert(49, "<msg><appmsg><type>3</type><title>song</title></appmsg></msg>");
        ChattingFragment f = open();
        ListView list = f.listView;
        assertEquals(4, list.getAdapter().getCount());
        // One holder class per inserted type, in insertion order: 1, 3, 47, 49.
        Class<?>[] holders = {ChatTranslateHolder.class, ImageMessageHolder.class, EmojiViewHolder.class, AppMessageHolder.class};
        for (int i = 0; i < 4; i++) {
            assertEquals(holders[i], list.getAdapter().getView(i, null, list).getTag().getClass());
        }
        View text = list.getAdapter().getView(0, null, list);
        assertEquals("hello", ((TextView) text.findViewById(R.id.chatting_content)).getText().toString());
    }

    @Test
    public void mailAddressInATextRowIsALinkThatOffersToWriteToIt() {
        insert(1, "write to a@b.com please");
        ChattingFragment f = open();
        TextView body = (TextView) f.listView.getAdapter().getView(0, null, f.listView).findViewById(R.id.chatting_content);
        Spanned text = (Spanned) body.getText();
        ChatClickableSpan[] links = text.getSpans(0, text.length(), ChatClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("a@b.com", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // Clicking the span shows an item dialog; item 0 starts an activity with a mailto URI for
        // the address.
        links[0].onClick(body);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("mailto:a@b.com", shadowOf(f.getActivity()).getNextStartedActivity().getDataString());
    }

    @Test
    public void longPressMenuOffersActionsAndDeleteRemovesTheMessage() {
        // The "@chatroom" suffix is added before insert, so the message and the opened chat are
        // both under the room name.
        talker = talker + "@chatroom";
        insert(3, "");
        ChattingFragment f = open();
        View row = f.listView.getAdapter().getView(0, null, f.listView);
        List<Integer> ids = new ArrayList<Integer>();
        // The menu is built for the row's bubble, and the ids 110, 114 and 100 must be among those
        // added.
        f.onCreateContextMenu(recordingMenu(ids), row.findViewById(R.id.chatting_bubble), null);
        assertTrue(ids.contains(110));
        assertTrue(ids.contains(114));
        assertTrue(ids.contains(100));
        RoboMenuItem delete = new RoboMenuItem(100);
        // The item gets group 0 and id 100; selecting it deletes the row's message and leaves an
        // empty list.
        delete.setGroupId(0);
        assertTrue(f.onContextItemSelected(delete));
        assertEquals(0, f.listView.getAdapter().getCount());
    }

    @Test
    public void searchFiltersAndShowsTheHitCount() {
        insert(1, "hello there");
        insert(1, "bye");
        insert(1, "Hello again");
        ChattingFragment f = open();
        Activity ui = f.getActivity();
        // Option item 3 opens the search bar; "hello" matches "hello there" and "Hello again", so
        // case is ignored and 2 of the 3 rows stay.
        shadowOf(ui).clickMenuItem(3);
        ((EditText) ui.findViewById(R.id.search_edit)).setText("hello");
        ShadowLooper.idleMainLooper();
        assertEquals(2, f.listView.getAdapter().getCount());
        assertEquals("2 matches", ((TextView) ui.findViewById(R.id.chatting_search_count)).getText().toString());
        // Closing search brings back all 3 rows and hides the count.
        ui.findViewById(R.id.search_close).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, f.listView.getAdapter().getCount());
        assertEquals(View.GONE, ui.findViewById(R.id.chatting_search_count).getVisibility());
    }

    /** Select mode is read from ChattingUI's intent; nothing in the tree starts it, so the test does. */
    @Test
    public void multiSelectReturnsTheSelectedIds() {
        long first = insert(1, "a");
        insert(1, "b");
        long third = insert(1, "c");
        // The first message is preselected through the intent; here the fragment lives under
        // chatting_host, not the launcher's id.
        Intent intent = new Intent(AppInfo.getContext(), ChattingUI.class).putExtra("Chat_User", talker)
                .putExtra("select_mode", true).putExtra("selected_message_ids", new long[]{first});
        ChattingUI ui = Robolectric.buildActivity(ChattingUI.class, intent).setup().get();
        ChattingFragment f = (ChattingFragment) ui.getSupportFragmentManager().findFragmentById(R.id.chatting_host);
        View row = f.listView.getAdapter().getView(2, null, f.listView);
        // Row 2 is the third insert, and its select box adds that id beside the preselected first
        // one.
        row.findViewById(R.id.chatting_select_box).performClick();
        // Option item 100 returns the selection with RESULT_OK and finishes; the order of the two
        // ids is not fixed, so both orders pass.
        shadowOf(ui).clickMenuItem(100);
        assertEquals(Activity.RESULT_OK, shadowOf(ui).getResultCode());
        long[] ids = shadowOf(ui).getResultIntent().getLongArrayExtra("selected_message_ids");
        assertEquals(2, ids.length);
        assertTrue((ids[0] == first && ids[1] == third) || (ids[0] == third && ids[1] == first));
        assertTrue(ui.isFinishing());
    }

    @Test
    public void panelCardServiceAndAddAppOpenTheirScreens() {
        insert(1, "hi");
        Activity ui = open().getActivity();
        View panel = ui.findViewById(ResourceIds.appPanel);
        // The panel's items are found by integer tags: 3 opens SelectContactUI with the talker as
        // the card name, 7 opens ServiceAppUI, and 8 opens AddAppUI.
        panel.findViewWithTag(3).performClick();
        Intent card = AppStart.follow(ui, SelectContactUI.class).getIntent();
        assertEquals(talker, card.getStringExtra("received_card_name"));
        assertTrue(card.getBooleanExtra("Add_SendCard", false));
        panel.findViewWithTag(7).performClick();
        assertEquals(talker, AppStart.follow(ui, ServiceAppUI.class).getIntent().getStringExtra("service_app_talker_user"));
        panel.findViewWithTag(8).performClick();
        AppStart.follow(ui, AddAppUI.class);
    }

    @Test
    public void voiceRecordingStopsAtSixtySeconds() {
        insert(1, "hi");
        ChattingFragment f = open();
        // A press on inputSwitchButton starts recording. At 55 s it is still running with the
        // countdown warning set; 6 s more, 61 in all, pass the limit, so recording stops and
        // voiceRecordTimeLimit is toasted.
        f.getActivity().findViewById(ResourceIds.inputSwitchButton).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowLooper.idleMainLooper(55, TimeUnit.SECONDS);
        assertTrue(f.controller.recorder.isRecording());
        assertTrue(f.controller.countdownWarned);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertFalse(f.controller.recorder.isRecording());
        assertEquals(AppInfo.getContext().getString(com.alrorex.mm.ResourceIds3.voiceRecordTimeLimit), ShadowToast.getTextOfLatestToast());
    }

    /** Runs the main looper until a message of the talker matches, for at most 10 s. */
    private static ChatMessage waitFor(String talker, java.util.function.Predicate<ChatMessage> match) throws Exception {
        // 1000 rounds of a looper idle plus a 10 ms sleep give at least 10 s before the
        // AssertionError naming the talker.
        for (int i = 0; i < 1000; i++) {
            for (ChatMessage m : ServiceCenter.getAccountStorage().getMessageStorage().getByTalker(talker)) {
                if (match.test(m)) {
                    return m;
                }
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        throw new AssertionError("no such message of " + talker);
    }

    @Test
    public void voiceMessageGoesThroughTheCdnAndIsReceived() throws Exception {
        ChatServer chatServer = ChatServer.start();
        CdnServer cdn = new CdnServer(0, new File(AppInfo.getContext().getCacheDir(), "cdnserver"));
        File setting = new File(CdnTransportManager.getDnsInfoDir(), "server");
        try {
            // The DNS-info folder is created first, because the setting file is written into it.
            setting.getParentFile().mkdirs();
            Files.write(setting.toPath(), cdn.getUrl().getBytes("UTF-8"));
            CdnTransportManager.getInstance().onEnter();
            CdnTransportManager.getInstance().setVisible(true);
            insert(1, "hi");
            ChattingFragment f = open();
            View talk = f.getActivity().findViewById(ResourceIds.inputSwitchButton);
            talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            // the shadow recorder writes no file: the microphone's bytes go into it here
            byte[] sound = ("#!AMR\n" + talker).getBytes("UTF-8");
            Files.write(new File(f.controller.recorder.getFileName()).toPath(), sound);
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));

            // Waits for the talker's type-34 row with status 2; its image path must be the
            // recorder's file.
            ChatMessage sent = waitFor(talker, m -> m.getType() == 34 && m.getStatus() == 2);
            assertEquals(f.controller.recorder.getFileName(), sent.getImgPath());
            // The length attribute equals the byte count, "#!AMR\n" (6 bytes) plus the talker's
            // name, and a cdnurl attribute follows it.
            assertTrue(sent.getContent(), sent.getContent().contains("length=\"" + sound.length + "\" cdnurl=\""));

            // the receiver syncs: the voice row's file gets the bytes from the CDN
            AccountRun.as(talker);
            Files.write(new File(CdnTransportManager.getDnsInfoDir(), "server").toPath(), cdn.getUrl().getBytes("UTF-8"));
            CdnTransportManager.getInstance().onEnter();
            CdnTransportManager.getInstance().setVisible(true);
            AccountRun.waitForMessages("me", 1);
            // The row from "me" is matched on content equal to the sent one, so it is the same
            // voice.
            ChatMessage received = waitFor("me", m -> m.getType() == 34 && m.getContent().equals(sent.getContent()));
            File voice = new File(VoiceStorage.getFullPath("voice_" + received.getMsgId()));
            // The voice file may still be downloading when its row exists, so its length is polled
            // up to 1000 x 10 ms against the sent size.
            for (int i = 0; i < 1000 && voice.length() != sound.length; i++) {
                Thread.sleep(10);
            }
            assertArrayEquals(sound, Files.readAllBytes(voice.toPath()));
        } finally {
            setting.delete();
            cdn.stop();
            chatServer.stop();
        }
    }

    @Test
    public void strangerBarOpensTheProfile() {
        insert(1, "hi");
        Activity ui = open().getActivity();
        // The talker was never added as a contact here, and the stranger bar must show.
        assertEquals(View.VISIBLE, ui.findViewById(R.id.chatting_stranger_bar).getVisibility());
        ui.findViewById(R.id.chatting_stranger_name).performClick();
        Intent profile = shadowOf(ui).getNextStartedActivity();
        // The profile screen is started by class name, with the talker in Contact_User.
        assertEquals("com.alrorex.mm.ui.contact.profile.ContactInfoUI", profile.getComponent().getClassName());
        assertEquals(talker, profile.getStringExtra("Contact_User"));
    }

    @Test
    public void callMenuPublishesAVoipEvent() {
        final List<VoipEvent> events = new ArrayList<VoipEvent>();
        // The handler keeps every Voip task it receives and returns false from handle.
        EventCenter.getInstance().register("Voip", new PriorityHandler(0) {
            @Override
            public boolean handle(Task task) {
                events.add((VoipEvent) task);
                return false;
            }
        });
        insert(1, "hi");
        // Option item 1 must publish exactly one VoipEvent, carrying scene 4 and the talker, seen
        // after the looper idles.
        shadowOf(open().getActivity()).clickMenuItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, events.size());
        assertEquals(4, events.get(0).voipData.scene);
        assertEquals(talker, events.get(0).voipData.talker);
    }

    @Test
    public void hoverOverARowShowsThePopup() {
        insert(1, "hello");
        ChattingFragment f = open();
        View bubble = f.listView.getChildAt(0).findViewById(R.id.chatting_bubble);
        // A new ItemPopupController is used rather than the fragment's; it handles a hover-enter
        // at once, and the popup shows after 300 ms of looper time.
        ItemPopupController popup = new ItemPopupController();
        assertTrue(popup.handleHover(bubble, MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_ENTER, 0, 0, 0)));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(popup.popupWindow.isShowing());
    }
}
