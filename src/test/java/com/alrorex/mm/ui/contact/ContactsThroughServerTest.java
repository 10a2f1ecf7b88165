/*
 * Runs contact flows end to end against a chat server stub. The app's account is signed up through
 * AccountRun.start, other users exist only on the server, and server-side changes reach the app
 * through its sync. Network calls are awaited by adding a SceneRun to the net scene queue for the
 * scene id before the tap and removing it after await. Storage changes are awaited with
 * AccountRun.waitFor. Each test uses usernames with its own numeric suffix because the account
 * storage outlives a test. stopServer stops the server that start created.
 */
package com.alrorex.mm.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.model.ChatRoomUtil;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.AccountRun;
import com.alrorex.mm.netbase.SceneRun;
import com.alrorex.mm.protocal.message.VerifyUserRequest;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.ui.LauncherUI;
import com.alrorex.mm.ui.base.MMFormInputView;
import com.alrorex.mm.ui.bindqq.NewBindQQUI;
import com.alrorex.mm.ui.bindqq.QQGroupUI;
import com.alrorex.mm.ui.contact.profile.ContactInfoUI;
import com.alrorex.mm.ui.friend.FMessageConversationUI;
import com.alrorex.mm.ui.friend.QQFriendUI;
import com.alrorex.mm.ui.pluginapp.ContactSearchUI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Contacts through the server: adding, friend requests, contacts synced, group chats kept, nick names, group rows, search errors. */
@RunWith(RobolectricTestRunner.class)
public class ContactsThroughServerTest {
    /**
     * Set by start; stopServer needs every test to call start first.
     */
    private ChatServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /** The account's user, signed up through the app, and others that exist on the server. */
    private void start(String user, String... others) throws Exception {
        server = AccountRun.start(user);
        // Each other user's nick name is "Nick " followed by the username, which the assertions
        // rebuild.
        for (String other : others)
            server.contacts().addUser(other, "Nick " + other);
    }

    private static Contact stored(String username) {
        return ServiceCenter.getCore().getContactStorage().get(username);
    }

    /** Waits until the app has stored the user (as a contact, when asked): its sync brings the server's contact changes. */
    private static void waitForStored(String username, boolean contact) throws Exception {
        // With contact false any stored record is enough; with true the record must also be a
        // contact.
        Callable<Boolean> kept = () -> stored(username) != null && (!contact || stored(username).isContact());
        AccountRun.waitFor(kept);
        // The condition is evaluated once more after the wait, so a failure names the username.
        assertTrue(username, kept.call());
    }

    /** A contact change (verifyuser) that another user sends to the server. */
    private static VerifyUserRequest verify(int opCode, String username) {
        // Carries one opcode and one target username; AccountRun.asOther sends it to the server as
        // another user.
        VerifyUserRequest req = new VerifyUserRequest();
        req.opCode = opCode;
        req.userNames.add(username);
        return req;
    }

    /** Taps the view and waits for the end of the contact change (verifyuser) it sends. */
    private static void tapAndWaitForVerify(View view) throws Exception {
        // The listener is added before the click so that a quick end is not missed, and removed
        // after await so later scene 137 ends do not reach it.
        SceneRun end = new SceneRun();
        ServiceCenter.getNetSceneQueue().addSceneEndListener(137, end);
        view.performClick();
        end.await();
        ServiceCenter.getNetSceneQueue().removeSceneEndListener(137, end);
    }

    /** Types the id on the search screen, taps search and waits for the answer. */
    private static ContactSearchUI search(String id) throws Exception {
        ContactSearchUI ui = AppStart.open(ContactSearchUI.class);
        SceneRun end = new SceneRun();
        // As in tapAndWaitForVerify, the listener for scene 106 is in place before menu item 1
        // starts the search.
        ServiceCenter.getNetSceneQueue().addSceneEndListener(106, end);
        ((TextView) ui.findViewById(R.id.contact_search_input)).setText(id);
        shadowOf(ui).clickMenuItem(1);
        end.await();
        ServiceCenter.getNetSceneQueue().removeSceneEndListener(106, end);
        return ui;
    }

    @Test
    public void strangerBarAddsAUserTheServerKnowsAndNotOneItDoesnt() throws Exception {
        start("ct_me1", "ct_kim1");
        server.postMessage("ct_kim1", "ct_me1", "hi");
        // ct_ghost was never added to the server, so it is a stranger the server does not know.
        server.postMessage("ct_ghost", "ct_me1", "hi");
        AccountRun.waitForMessages("ct_kim1", 1);
        AccountRun.waitForMessages("ct_ghost", 1);
        // Both talkers run through the same steps, and known decides what each assertion expects.
        for (String talker : new String[] {"ct_kim1", "ct_ghost"}) {
            View bar = AppStart.openChat(talker).findViewById(R.id.chatting_stranger_bar);
            // tapped while the background fetch of the stranger's nick name is under way
            tapAndWaitForVerify(bar.findViewById(R.id.chatting_stranger_add));
            boolean known = talker.equals("ct_kim1");
            // For ct_kim1 this waits for the background fetch to store the nick name; for ct_ghost
            // the condition is already true.
            AccountRun.waitFor(() -> !known || "Nick ct_kim1".equals(stored(talker).getNickname()));
            assertEquals(known, stored(talker).isContact());
            assertEquals(known ? "Nick ct_kim1" : talker, ChatRoomUtil.getDisplayName(talker));
            assertEquals(known, server.contacts().contactsOf("ct_me1").contains(talker));
            // The bar is hidden only when adding the user succeeded.
            assertEquals(known ? View.GONE : View.VISIBLE, bar.getVisibility());
        }
    }

    @Test
    public void aUserWhoSignedUpIsFoundAndAddedAndTheAppHearsTextsARequestAndTheAccept() throws Exception {
        // ct_kim2 signs up through the app; ct_me2 signs in on it, finds ct_kim2 by id and sends a greeting from the profile
        start("ct_kim2", "ct_lee2");
        // The app's account switches to ct_me2 after ct_kim2 has signed up.
        AccountRun.as("ct_me2");
        ContactSearchUI found = search("ct_kim2");
        ContactInfoUI profile = AppStart.follow(found, ContactInfoUI.class);
        assertEquals("ct_kim2", profile.getSupportActionBar().getTitle().toString());
        profile.findViewById(R.id.contact_info_say_hi).performClick();
        SayHiEditUI sayHi = AppStart.follow(profile, SayHiEditUI.class);
        ((TextView) sayHi.findViewById(R.id.say_hi_content)).setText("hello");
        shadowOf(sayHi).clickMenuItem(1);
        AccountRun.waitFor(() -> sayHi.isFinishing());
        // The one message waiting for ct_kim2 on the server is the greeting.
        assertEquals(1, server.waitingCount("ct_kim2"));

        // on the server ct_lee2 asks with no greeting, ct_kim2 accepts and sends two texts: ct_me2's running app hears of each
        assertTrue(AccountRun.asOther("ct_lee2", 137, "/cgi-bin/micromsg-bin/verifyuser", verify(2, "ct_me2")));
        // The request stores ct_lee2 without making a contact, hence false; the accept makes
        // ct_kim2 a contact, hence true.
        waitForStored("ct_lee2", false);
        assertTrue(AccountRun.asOther("ct_kim2", 137, "/cgi-bin/micromsg-bin/verifyuser", verify(3, "ct_me2")));
        waitForStored("ct_kim2", true);
        server.postMessage("ct_kim2", "ct_me2", "one");
        server.postMessage("ct_kim2", "ct_me2", "two");
        AccountRun.waitForMessages("ct_kim2", 2);

        // ct_lee2's request is in New friends; accepting it makes both contacts
        FMessageConversationUI newFriends = AppStart.open(FMessageConversationUI.class);
        ListView list = (ListView) newFriends.findViewById(R.id.fmessage_list);
        // The search starts after the header rows, because getItemAtPosition counts them.
        int row = list.getHeaderViewsCount();
        while (!((Contact) list.getItemAtPosition(row)).getUsername().equals("ct_lee2"))
            row++;
        // The row view is built straight from the adapter so that its name can be read and its add
        // button tapped.
        View rowView = list.getAdapter().getView(row, null, list);
        assertEquals("Nick ct_lee2", ((TextView) rowView.findViewById(R.id.fmessage_item_name)).getText().toString());
        tapAndWaitForVerify(rowView.findViewById(R.id.fmessage_item_add));
        // After the accept, each user is among the other's contacts on the server.
        assertTrue(server.contacts().contactsOf("ct_lee2").contains("ct_me2"));
        assertTrue(server.contacts().contactsOf("ct_me2").contains("ct_lee2"));
    }

    /** The friend's profile, opened from the contacts tab, opens a chat with them, and a text sent there reaches them. */
    @Test
    public void contactAddedOnTheServerIsListedByItsNickNameAndItsProfileOpensAChat() throws Exception {
        start("ct_me3", "ct_lee3");
        // The contact is added on the server only; waitForStored waits for the app's sync to bring
        // it.
        server.contacts().addContact("ct_me3", "ct_lee3");
        waitForStored("ct_lee3", true);
        LauncherUI launcher = AppStart.launch();
        ((ViewGroup) launcher.findViewById(R.id.launcher_tab_bar)).getChildAt(1).performClick();
        ListView page = (ListView) launcher.findViewById(R.id.launcher_tab_list);
        List<Object> rows = new ArrayList<Object>();
        // The page's rows are display strings, so the contact shows as its nick name and never as
        // its username.
        for (int i = 0; i < page.getCount(); i++)
            rows.add(page.getItemAtPosition(i));
        assertTrue(rows.toString(), rows.contains("Nick ct_lee3"));
        assertFalse(rows.contains("ct_lee3"));
        int row = rows.indexOf("Nick ct_lee3");
        page.performItemClick(page.getAdapter().getView(row, null, page), row, row);
        ContactInfoUI profile = AppStart.follow(launcher, ContactInfoUI.class);
        profile.findViewById(R.id.contact_info_chat).performClick();
        // Tapping chat starts LauncherUI, which Robolectric records rather than launches.
        Intent back = shadowOf(profile).getNextStartedActivity();
        assertEquals(LauncherUI.class.getName(), back.getComponent().getClassName());
        // the launcher, under the profile, gets the intent (single top)
        ReflectionHelpers.callInstanceMethod(Activity.class, launcher, "onNewIntent", ClassParameter.from(Intent.class, back));
        // Idling lets the launcher open the chat before its input field is used.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((EditText) launcher.findViewById(ResourceIds.footerEditText)).setText("hi lee");
        SceneRun sent = new SceneRun();
        // Scene 2's end is awaited in the same way as scene 137's, around the send button tap.
        ServiceCenter.getNetSceneQueue().addSceneEndListener(2, sent);
        launcher.findViewById(ResourceIds.sendButton).performClick();
        sent.await();
        ServiceCenter.getNetSceneQueue().removeSceneEndListener(2, sent);
        // The text waits for ct_lee3 on the server.
        assertEquals(1, server.waitingCount("ct_lee3"));
    }

    @Test
    public void newGroupChatIsListed() throws Exception {
        start("ct_me4", "ct_kim4", "ct_lee4");
        server.contacts().addContact("ct_me4", "ct_kim4");
        server.contacts().addContact("ct_me4", "ct_lee4");
        waitForStored("ct_kim4", true);
        waitForStored("ct_lee4", true);
        ChatroomContactUI rooms = AppStart.open(ChatroomContactUI.class);
        shadowOf(rooms).clickMenuItem(1);
        SelectContactUI picker = AppStart.follow(rooms, SelectContactUI.class);
        // pick is the package-private helper of ContactScreensTest.
        ContactScreensTest.pick(picker.contactListView, "ct_kim4");
        ContactScreensTest.pick(picker.contactListView, "ct_lee4");
        shadowOf(picker).clickMenuItem(1);
        AccountRun.waitFor(() -> picker.isFinishing());
        // The room id from the picker's result must be among the usernames of a newly opened group
        // list.
        String room = shadowOf(picker).getResultIntent().getStringExtra("Select_Contact");
        ListView list = AppStart.open(ChatroomContactUI.class).contactListView;
        List<String> listed = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            listed.add(((Contact) list.getAdapter().getItem(i)).getUsername());
        assertTrue(listed.contains(room));
    }

    @Test
    public void groupRowOpensThatGroupsFriends() throws Exception {
        start("ct_me6");
        // The trailing arguments are group names: 600601 has Chess and Club, and 600602 and 600603
        // have one each and are linked to app users.
        server.account().addImAccount("600601", "pw", "Chess", "Club");
        server.account().addImAccount("600602", "pw", "Chess");
        server.account().addImAccount("600603", "pw", "Club");
        server.linkImAccount("ct_chess6", "600602");
        server.linkImAccount("ct_club6", "600603");
        // New friends' entry of the other IM account: its bind, then its groups
        FMessageConversationUI newFriends = AppStart.open(FMessageConversationUI.class);
        ListView entries = (ListView) newFriends.findViewById(R.id.fmessage_list);
        // Position 1 is the other IM account's entry named in the comment above.
        entries.getAdapter().getView(1, null, entries).performClick();
        NewBindQQUI bind = AppStart.follow(newFriends, NewBindQQUI.class);
        ((MMFormInputView) bind.findViewById(ResourceIds.bindQqAccountInput)).getContentEditText().setText("600601");
        ((MMFormInputView) bind.findViewById(ResourceIds.bindQqPasswordInput)).getContentEditText().setText("pw");
        bind.findViewById(ResourceIds.bindQqLoginButton).performClick();
        AccountRun.waitFor(() -> bind.isFinishing());
        QQGroupUI groups = AppStart.follow(bind, QQGroupUI.class);
        ListView list = (ListView) groups.findViewById(R.id.qq_group_list);
        // Two rows, one for each of 600601's groups.
        AccountRun.waitFor(() -> list.getAdapter().getCount() == 2);
        // Row 1's action area opens a list whose only friend is ct_club6, the user linked to the
        // Club-only account 600603.
        list.getAdapter().getView(1, null, list).findViewById(ResourceIds.groupActionArea).performClick();
        QQFriendUI friends = AppStart.follow(groups, QQFriendUI.class);
        ListView found = (ListView) friends.findViewById(R.id.qq_friend_list);
        AccountRun.waitFor(() -> found.getAdapter().getCount() > 0);
        assertEquals(1, found.getAdapter().getCount());
        assertEquals("ct_club6", ((Contact) found.getAdapter().getItem(0)).getUsername());
    }

    @Test
    public void unreachableServerIsNotNotFound() throws Exception {
        start("ct_me5", "ct_kim5");
        // With the server stopped, the search fails at the network, and the toast must be the
        // network error rather than a not-found answer.
        server.stop();
        ContactSearchUI ui = search("ct_kim5");
        assertEquals(ui.getString(R.string.scene_error_network), ShadowToast.getTextOfLatestToast());
    }
}
