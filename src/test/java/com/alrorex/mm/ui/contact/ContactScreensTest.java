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
import com.alrorex.mm.event.ReturnSnsObjectDetailEvent;
import com.alrorex.mm.protocal.message.ChatRoomDetail;
import com.alrorex.mm.protocal.message.StringValue;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.network.NetManager;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.ui.contact.profile.ContactInfoUI;
import android.content.Context;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The contact pickers and contact screens, on contacts of the contact storage. */
@RunWith(RobolectricTestRunner.class)
public class ContactScreensTest {
    private ChatServer server;

    @Before
    public void openAccount() throws Exception {
        server = ChatServer.start();
        server.contacts().addUser("alice", "Alice");
        server.contacts().addUser("bob", "Bob");
        AppInfo.getContext().getSharedPreferences("com.alrorex.mm_account", Context.MODE_PRIVATE)
                .edit().putInt("default_uin", 7301).putString("login_user_name", "me").commit();
        ServiceCenter.prepareAccount();
        NetManager.getDispatcher().getSessionInfo().storeCredentials("me", "pw", "app");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void addContact(String username) {
        Contact contact = new Contact(username);
        contact.setType(Contact.TYPE_CONTACT);
        ServiceCenter.getCore().getContactStorage().insert(contact);
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(AppInfo.getContext(), screen);
    }

    /** Clicks the contact's row (the account's contacts outlive a test). */
    static void pick(ListView list, String username) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((Contact) list.getAdapter().getItem(i)).getUsername().equals(username)) {
                list.performItemClick(null, i, 0);
            }
        }
    }

    /** Picks alice and the other contact, and waits for the loopback server's answer to the group chat. */
    private static SelectContactUI createGroup(String other) throws Exception {
        addContact("alice");
        addContact(other);
        SelectContactUI ui = Robolectric.buildActivity(SelectContactUI.class, intent(SelectContactUI.class).putExtra("list_type", 0)).setup().get();
        pick(ui.contactListView, "alice");
        pick(ui.contactListView, other);
        shadowOf(ui).clickMenuItem(1);
        for (int i = 0; i < 300 && ui.progressDialog != null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return ui;
    }

    @Test
    public void pickedContactsBecomeAGroupChat() throws Exception {
        SelectContactUI ui = createGroup("bob");
        assertTrue(ui.isFinishing());
        String room = shadowOf(ui).getResultIntent().getStringExtra("Select_Contact");
        assertEquals(new HashSet<String>(Arrays.asList("me", "alice", "bob")), server.contacts().roomMembers(room));
    }

    @Test
    public void groupChatWithAnUnknownMemberIsRefused() throws Exception {
        SelectContactUI ui = createGroup("ghost");
        assertFalse(ui.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void savedGroupChatsAreListedAndOneIsPicked() {
        addContact("alice");
        addContact("team@chatroom");
        GroupCardSelectUI ui = Robolectric.buildActivity(GroupCardSelectUI.class).setup().get();
        ListView list = (ListView) ui.findViewById(com.alrorex.mm.R.id.group_card_list);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        assertEquals("team@chatroom", shadowOf(ui).getResultIntent().getStringExtra("Select_Contact"));
    }

    @Test
    public void remarkCounterCountsDownAndAnOverlongNameIsRefused() {
        addContact("alice");
        ModRemarkNameUI ui = Robolectric.buildActivity(ModRemarkNameUI.class, intent(ModRemarkNameUI.class).putExtra("Contact_User", "alice")).setup().get();
        ui.remarkNameEdit.setText("abc");
        assertEquals("197", ui.lengthCounterView.getText().toString());
        ui.remarkNameEdit.setText(new String(new char[201]).replace('\0', 'x'));
        assertEquals("0", ui.lengthCounterView.getText().toString());
        shadowOf(ui).clickMenuItem(1);
        assertFalse(ui.isFinishing());
        assertEquals(ui.getString(com.alrorex.mm.R.string.mod_remark_too_long, 200), ShadowToast.getTextOfLatestToast());
        ui.remarkNameEdit.setText("Al");
        shadowOf(ui).clickMenuItem(1);
        assertEquals("Al", ServiceCenter.getCore().getContactStorage().getContact("alice").getRemark());
    }

    @Test
    public void groupChatListOpensThePickerForANewGroup() {
        addContact("team@chatroom");
        ChatroomContactUI ui = Robolectric.buildActivity(ChatroomContactUI.class).setup().get();
        assertEquals(1, ui.contactListView.getAdapter().getCount());
        shadowOf(ui).clickMenuItem(1);
        Intent next = shadowOf(ui).getNextStartedActivity();
        assertEquals(SelectContactUI.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("list_type", -1));
    }

    @Test
    public void peoplePickedForAPostCanBeRemoved() {
        addContact("alice");
        addContact("bob");
        SnsAddressUI ui = Robolectric.buildActivity(SnsAddressUI.class).setup().get();
        pick(ui.contactListView, "alice");
        pick(ui.contactListView, "bob");
        android.view.ViewGroup chips = (android.view.ViewGroup) ui.findViewById(com.alrorex.mm.R.id.select_contact_selected);
        assertEquals(2, chips.getChildCount());
        chips.getChildAt(0).performClick();
        shadowOf(ui).clickMenuItem(1);
        assertEquals("bob", shadowOf(ui).getResultIntent().getStringExtra("Select_Contact"));
    }

    @Test
    public void labelListShowsTheNamesTheDetailBrings() {
        addContact("alice");
        SnsLabelContactListUI ui = Robolectric.buildActivity(SnsLabelContactListUI.class, intent(SnsLabelContactListUI.class).putExtra("sns_label_sns_info", 5)).setup().get();
        ReturnSnsObjectDetailEvent event = new ReturnSnsObjectDetailEvent();
        event.reqData.objectInfo = new ChatRoomDetail();
        event.reqData.objectInfo.pinnedCount = 3;
        event.reqData.objectInfo.extraList.add(new StringValue().setString("alice"));
        EventCenter.getInstance().dispatch(event);
        ListView list = (ListView) ui.findViewById(com.alrorex.mm.R.id.contactList);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("alice", ((Contact) list.getAdapter().getItem(0)).getUsername());
    }

    @Test
    public void tagListWithoutIdsCloses() {
        SnsTagContactListUI ui = Robolectric.buildActivity(SnsTagContactListUI.class).setup().get();
        assertTrue(ui.isFinishing());
    }

    @Test
    public void greetingIsSentWithProgress() {
        SayHiEditUI ui = Robolectric.buildActivity(SayHiEditUI.class, intent(SayHiEditUI.class).putExtra("Contact_User", "carol").putExtra("Contact_Scene", 3)).setup().get();
        ((TextView) ui.findViewById(com.alrorex.mm.R.id.say_hi_content)).setText("hello");
        assertEquals("hello", SayHiEditUI.access$700(ui));
        shadowOf(ui).clickMenuItem(1);
        assertTrue(ui.progressDialog.isShowing());
    }

    @Test
    public void friendIsStarredFromTheProfile() {
        addContact("alice");
        ContactInfoUI ui = Robolectric.buildActivity(ContactInfoUI.class, intent(ContactInfoUI.class).putExtra("Contact_User", "alice")).setup().get();
        ui.findViewById(com.alrorex.mm.R.id.friend_pref_options).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertFalse(ServiceCenter.getCore().getContactStorage().getContact("alice").getStarredTag().isEmpty());
    }
}
