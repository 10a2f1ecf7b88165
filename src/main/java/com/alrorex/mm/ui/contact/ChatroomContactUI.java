/*
 * Lists the group chats found in the contact storage. Each onResume clears chatRooms, keeps only
 * the contacts whose user names ChatRoomUtil marks as chat rooms, and sets a fresh
 * LabelContactAdapter over their names. It shows the empty view when there are none. The header,
 * back button and options menu item each hand off to small listener or callback classes that take
 * this activity.
 */
package com.alrorex.mm.ui.contact;

import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import com.alrorex.mm.R;
import com.alrorex.mm.model.ChatRoomUtil;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.ui.MMViewActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * The group chats list: the saved group chats, a title tap scrolls to the top, and the menu
 * opens the picker to start a new group chat.
 */
public class ChatroomContactUI extends MMViewActivity {
    private static final int MENU_NEW_CHATROOM = 1;

    ListView contactListView;
    /**
     * A reference to this activity that listener classes can reach.
     */
    final ChatroomContactUI contactUI = this;
    final List<Contact> chatRooms = new ArrayList<Contact>();

    @Override
    protected int getLayoutId() {
        return R.layout.chatroom_contact_ui;
    }

    @Override
    protected void initView() {
        setTitleText(R.string.chatroom_contact_title);
        contactListView = (ListView) findViewById(R.id.chatroom_contact_list);
        findViewById(R.id.chatroom_contact_header).setOnClickListener(new ChatroomCopyClickListener(this));
        setBackButtonListener(new ChatroomExitMenuListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up groups that appeared while another screen was in
        // front.
        loadChatRooms();
    }

    private void loadChatRooms() {
        // Clearing first keeps a repeated resume from listing the same group twice.
        chatRooms.clear();
        for (Contact contact : ServiceCenter.getCore().getContactStorage().getContactList()) {
            if (ChatRoomUtil.isChatroom(contact.getUsername()))
                chatRooms.add(contact);
        }
        List<String> names = new ArrayList<String>();
        for (Contact room : chatRooms)
            names.add(room.getUsername());
        // Every reload sets a new adapter built from the user names alone.
        contactListView.setAdapter(new LabelContactAdapter(this, names));
        // The empty view shows only when no contact passed the chat room test.
        findViewById(R.id.chatroom_contact_empty).setVisibility(chatRooms.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_NEW_CHATROOM, 0, R.string.chatroom_contact_new);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == MENU_NEW_CHATROOM) {
            // Starting a new group chat is handed to ChatroomMenuCallback as item index 0.
            new ChatroomMenuCallback(this).onItemSelected(item, 0);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Menu item 1 of the long-press sheet: start a group chat. */
    static void startGroupChat(ChatroomContactUI ui) {
        // Passes a null menu item, so the listener must not depend on it.
        new ChatroomSelectContactMenuListener(ui).onMenuItemClick(null);
    }
}
