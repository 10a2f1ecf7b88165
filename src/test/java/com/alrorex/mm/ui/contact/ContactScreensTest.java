/*
 * Exercises the contact screens for the account "me", against a chat server stub that is started
 * before each test and stopped after it. The screens covered are the group-chat picker, the image
 * retransmit picker, the saved group list, the remark editor, the picker for a post's audience,
 * the label and tag lists, the greeting screen and starring. addContact puts contacts straight
 * into local contact storage, not onto the server. The account's storage outlives a test, so pick
 * finds rows by username rather than by position. openPicker and openProfile tap through screens
 * as a user would, with AppStart.follow bringing up the screen the previous one started.
 * createGroup builds on these and then polls until the picker's progress dialog is gone, leaving
 * success or refusal for the caller to check.
 */
package com.alrorex.mm.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import android.view.ViewGroup;
import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.cdnimg.CdnImgPlugin;
import com.alrorex.mm.event.ReturnSnsObjectDetailEvent;
import com.alrorex.mm.model.ChatRoomUtil;
import com.alrorex.mm.protocal.message.ChatRoomDetail;
import com.alrorex.mm.protocal.message.StringValue;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelcdntran.CdnTransportManager;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.stubs.cdn.CdnServer;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.ui.LauncherUI;
import com.alrorex.mm.ui.chatting.ChattingFragment;
import com.alrorex.mm.ui.chatting.ChattingUI;
import com.alrorex.mm.ui.contact.profile.ContactInfoUI;
import com.alrorex.mm.ui.friend.FMessageConversationUI;
import com.alrorex.mm.modelfriend.AccountRun;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The contact pickers and contact screens, on contacts of the contact storage. */
@RunWith(RobolectricTestRunner.class)
public class ContactScreensTest {
    private ChatServer server;

    @Before
    public void openAccount() throws Exception {
        // Each test gets a fresh server that knows cs_alice and cs_bob; cs_ghost is never added,
        // and the refusal test depends on that.
        server = ChatServer.start();
        server.contacts().addUser("cs_alice", "Alice");
        server.contacts().addUser("cs_bob", "Bob");
        // The account is set only after the server is up.
        AccountRun.as("me");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Stores a bare contact marked TYPE_CONTACT in local storage only; the server stub is not told
     * about it.
     */
    static void addContact(String username) {
        Contact contact = new Contact(username);
        contact.setType(Contact.TYPE_CONTACT);
        ServiceCenter.getCore().getContactStorage().insert(contact);
    }

    /**
     * An explicit intent for the screen, used where extras must go to Robolectric.buildActivity.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(AppInfo.getContext(), screen);
    }

    /** Taps the friend's row on the main screen's contacts page and brings up the profile it opens. */
    private static ContactInfoUI openProfile(String username) {
        // The tab bar's second child is the contacts page. Its rows are display names, so the loop
        // compares them with ChatRoomUtil.getDisplayName rather than with the username.
        LauncherUI launcher = AppStart.launch();
        ((ViewGroup) launcher.findViewById(R.id.launcher_tab_bar)).getChildAt(1).performClick();
        ListView page = (ListView) launcher.findViewById(R.id.launcher_tab_list);
        int row = 0;
        while (!ChatRoomUtil.getDisplayName(username).equals(page.getItemAtPosition(row)))
            row++;
        // The row index is passed as both position and id, with no row view.
        page.performItemClick(null, row, row);
        return AppStart.follow(launcher, ContactInfoUI.class);
    }

    /** The group-chat list's "new group" item opens the picker. */
    private static SelectContactUI openPicker() {
        ChatroomContactUI rooms = AppStart.open(ChatroomContactUI.class);
        // Per the method comment, menu item 1 on the group-chat list is "new group".
        shadowOf(rooms).clickMenuItem(1);
        return AppStart.follow(rooms, SelectContactUI.class);
    }

    /** Clicks the contact's row (the account's contacts outlive a test). */
    static void pick(ListView list, String username) {
        // Every row is checked, and only Contact items with a matching username are clicked, so
        // header rows and other item types are skipped.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Contact && ((Contact) item).getUsername().equals(username)) {
                list.performItemClick(null, i, 0);
            }
        }
    }

    /** Picks cs_alice and the other contact, and waits for the loopback server's answer to the group chat. */
    private static SelectContactUI createGroup(String other) throws Exception {
        addContact("cs_alice");
        addContact(other);
        SelectContactUI ui = openPicker();
        pick(ui.contactListView, "cs_alice");
        pick(ui.contactListView, other);
        // Menu item 1 confirms the two picks; the loop below waits for the server's answer.
        shadowOf(ui).clickMenuItem(1);
        // Up to 300 rounds, each a 20 ms sleep for other threads plus 100 ms of main looper time.
        // The loop ends as soon as progressDialog is null, and the picker is returned either way.
        for (int i = 0; i < 300 && ui.progressDialog != null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return ui;
    }

    @Test
    public void pickedContactsBecomeAGroupChat() throws Exception {
        SelectContactUI ui = createGroup("cs_bob");
        // A picker that has finished means the server accepted the group; a refused group leaves
        // it open, as the cs_ghost test checks.
        assertTrue(ui.isFinishing());
        String room = shadowOf(ui).getResultIntent().getStringExtra("Select_Contact");
        // The server's room holds the creator "me" as well as the two contacts picked.
        assertEquals(new HashSet<String>(Arrays.asList("me", "cs_alice", "cs_bob")), server.contacts().roomMembers(room));
    }

    @Test
    public void imageRetransmittedFromAGroupChatIsSentToThePickedContact() throws Exception {
        // The same CDN setup as SendResultTest's cdnAt, written inline here.
        CdnServer cdn = new CdnServer(0, new File(AppInfo.getContext().getCacheDir(), "cdnserver"));
        // the CDN setting, in this account's folder, which later tests of the account share
        File setting = new File(CdnTransportManager.getDnsInfoDir(), "server");
        try {
            setting.getParentFile().mkdirs();
            Files.write(setting.toPath(), cdn.getUrl().getBytes("UTF-8"));
            CdnTransportManager.getInstance().onEnter();
            CdnTransportManager.getInstance().setVisible(true);
            // The image plugin is fetched from the service registry by class name and entered the
            // same way as the transport manager.
            CdnImgPlugin plugin = (CdnImgPlugin) ServiceCenter.getServiceRegistry().get(CdnImgPlugin.class.getName());
            plugin.onEnter();
            plugin.setVisible(true);
            File file = new File(CdnImgPlugin.getCdnTask().getImageDir(), "retransmit.png");
            // A 4x4 RGB PNG is written into the plugin's image folder to serve as the source
            // image.
            ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", file);
            // nanoTime makes the room name unique, since messages in the shared storage outlive a
            // test.
            String room = "cs_fwd" + System.nanoTime() + "@chatroom";
            // The type 3 message is inserted straight into storage with the file's path, so no
            // download is needed for the chat to show it.
            ChatMessage image = new ChatMessage();
            image.setTalker(room);
            image.setType(3);
            image.setImgPath(file.getPath());
            image.setCreateTime(System.currentTimeMillis());
            ServiceCenter.getAccountStorage().getMessageStorage().insert(image);
            addContact("cs_fwd_dave");

            LauncherUI launcher = AppStart.openChat(room);
            // Item 114 in group 0 is handed straight to the fragment's onContextItemSelected, in
            // the way a long-press menu choice would be.
            RoboMenuItem retransmit = new RoboMenuItem(114);
            retransmit.setGroupId(0);
            ((ChattingFragment) launcher.getSupportFragmentManager().findFragmentById(R.id.launcher_chatting)).onContextItemSelected(retransmit);
            SelectContactUI ui = AppStart.follow(launcher, SelectContactUI.class);
            pick(ui.contactListView, "cs_fwd_dave");
            shadowOf(ui).clickMenuItem(1);
            assertTrue(ui.isFinishing());
            // Up to 1000 rounds of idling the looper and sleeping 10 ms. The loop waits until
            // exactly one message to cs_fwd_dave has status 2, then checks that it keeps type 3
            // and the source file's path.
            for (int i = 0; i < 1000; i++) {
                List<ChatMessage> sent = ServiceCenter.getAccountStorage().getMessageStorage().getByTalker("cs_fwd_dave");
                if (sent.size() == 1 && sent.get(0).getStatus() == 2) {
                    assertEquals(3, sent.get(0).getType());
                    assertEquals(file.getPath(), sent.get(0).getImgPath());
                    return;
                }
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            // Reached only when the rounds run out without the status 2 message.
            throw new AssertionError("the image was not sent to cs_fwd_dave");
        } finally {
            // The setting is deleted so that later tests of this account do not read a stopped
            // stub's address.
            setting.delete();
            cdn.stop();
        }
    }

    @Test
    public void groupChatWithAnUnknownMemberIsRefused() throws Exception {
        // cs_ghost is in local storage but not on the server, so the group is refused: the picker
        // stays open and shows a dialog.
        SelectContactUI ui = createGroup("cs_ghost");
        assertFalse(ui.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void savedGroupChatsAreListedAndOneIsPicked() {
        addContact("cs_alice");
        // The @chatroom suffix makes this a saved group next to the plain contact cs_alice. The
        // loop below checks that every listed entry is a chatroom, so cs_alice must not appear.
        addContact("cs_team@chatroom");
        SelectContactUI picker = openPicker();
        picker.findViewById(R.id.select_contact_group_entry).performClick();
        GroupCardSelectUI ui = AppStart.follow(picker, GroupCardSelectUI.class);
        for (Contact room : ui.chatRooms)
            assertTrue(ChatRoomUtil.isChatroom(room.getUsername()));
        pick((ListView) ui.findViewById(R.id.group_card_list), "cs_team@chatroom");
        // picked from the group-chat list to chat in: the group's chat opens
        assertEquals("cs_team@chatroom", AppStart.follow(ui, ChattingUI.class).getIntent().getStringExtra("Chat_User"));
    }

    @Test
    public void remarkCounterCountsDownAndAnOverlongNameIsRefused() {
        addContact("cs_alice");
        ContactInfoUI profile = openProfile("cs_alice");
        profile.findViewById(R.id.contact_info_remark).performClick();
        ModRemarkNameUI ui = AppStart.follow(profile, ModRemarkNameUI.class);
        ui.remarkNameEdit.setText("abc");
        // The counter shows what remains of 200 characters: 200 - 3 = 197.
        assertEquals("197", ui.lengthCounterView.getText().toString());
        // new char[201] is all '\0' and replace turns each into 'x', giving 201 characters. The
        // counter stops at 0 rather than showing -1.
        ui.remarkNameEdit.setText(new String(new char[201]).replace('\0', 'x'));
        assertEquals("0", ui.lengthCounterView.getText().toString());
        // Saving the overlong name keeps the screen open and shows the toast with the 200 limit.
        shadowOf(ui).clickMenuItem(1);
        assertFalse(ui.isFinishing());
        assertEquals(ui.getString(R.string.mod_remark_too_long, 200), ShadowToast.getTextOfLatestToast());
        // A two-letter name saves, and the contact's stored remark becomes "Al".
        ui.remarkNameEdit.setText("Al");
        shadowOf(ui).clickMenuItem(1);
        assertEquals("Al", ServiceCenter.getCore().getContactStorage().getContact("cs_alice").getRemark());
    }

    @Test
    public void peoplePickedForAPostCanBeRemoved() {
        addContact("cs_alice");
        addContact("cs_bob");
        // No screen in the tree opens SnsAddressUI, SnsLabelContactListUI or SnsTagContactListUI: they start directly.
        SnsAddressUI ui = Robolectric.buildActivity(SnsAddressUI.class).setup().get();
        pick(ui.contactListView, "cs_alice");
        pick(ui.contactListView, "cs_bob");
        ViewGroup chips = (ViewGroup) ui.findViewById(R.id.select_contact_selected);
        // One chip for each contact picked.
        assertEquals(2, chips.getChildCount());
        // Tapping the first chip removes that pick, so only cs_bob is left in the result.
        chips.getChildAt(0).performClick();
        shadowOf(ui).clickMenuItem(1);
        assertEquals("cs_bob", shadowOf(ui).getResultIntent().getStringExtra("Select_Contact"));
    }

    @Test
    public void labelListShowsTheNamesTheDetailBrings() {
        addContact("cs_alice");
        SnsLabelContactListUI ui = Robolectric.buildActivity(SnsLabelContactListUI.class, intent(SnsLabelContactListUI.class).putExtra("sns_label_sns_info", 5)).setup().get();
        ReturnSnsObjectDetailEvent event = new ReturnSnsObjectDetailEvent();
        event.reqData.objectInfo = new ChatRoomDetail();
        event.reqData.objectInfo.pinnedCount = 3;
        event.reqData.objectInfo.extraList.add(new StringValue().setString("cs_alice"));
        // The event is dispatched after setup, so the open screen fills its list from extraList:
        // one name gives one row.
        EventCenter.getInstance().dispatch(event);
        ListView list = (ListView) ui.findViewById(R.id.contactList);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("cs_alice", ((Contact) list.getAdapter().getItem(0)).getUsername());
    }

    @Test
    public void tagListWithoutIdsCloses() {
        // Started with no extras, the screen finishes itself during setup.
        SnsTagContactListUI ui = Robolectric.buildActivity(SnsTagContactListUI.class).setup().get();
        assertTrue(ui.isFinishing());
    }

    @Test
    public void greetingIsSentWithProgress() {
        // Unlike addContact, no type is set here, and the New friends list still shows cs_carol's
        // row.
        ServiceCenter.getCore().getContactStorage().insert(new Contact("cs_carol"));
        FMessageConversationUI newFriends = AppStart.open(FMessageConversationUI.class);
        pick((ListView) newFriends.findViewById(R.id.fmessage_list), "cs_carol");
        ContactInfoUI profile = AppStart.follow(newFriends, ContactInfoUI.class);
        profile.findViewById(R.id.contact_info_say_hi).performClick();
        SayHiEditUI ui = AppStart.follow(profile, SayHiEditUI.class);
        ((TextView) ui.findViewById(R.id.say_hi_content)).setText("hello");
        // getGreeting returns the text typed into say_hi_content.
        assertEquals("hello", SayHiEditUI.getGreeting(ui));
        shadowOf(ui).clickMenuItem(1);
        // Only the progress dialog is checked; the outcome of the send is not awaited.
        assertTrue(ui.progressDialog.isShowing());
    }

    @Test
    public void friendIsStarredFromTheProfile() {
        addContact("cs_alice");
        ContactInfoUI ui = openProfile("cs_alice");
        // The options open an alert dialog; choosing its first item gives the stored contact a
        // non-empty starred tag.
        ui.findViewById(R.id.friend_pref_options).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertFalse(ServiceCenter.getCore().getContactStorage().getContact("cs_alice").getStarredTag().isEmpty());
    }
}
