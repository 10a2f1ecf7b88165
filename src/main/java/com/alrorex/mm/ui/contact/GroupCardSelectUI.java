/*
 * Lets the user pick a saved group chat. initView filters the contact storage down to chat rooms
 * once, binds GroupCardSelectAdapter and sets an empty view. A tap either opens that group's chat
 * or returns it as a result, and then closes the screen. Two intent flags choose the path:
 * "group_select_type" and "group_select_need_result".
 */
package com.alrorex.mm.ui.contact;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import com.alrorex.mm.R;
import com.alrorex.mm.model.ChatRoomUtil;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.ui.MMViewActivity;
import com.alrorex.mm.ui.chatting.ChattingUI;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the saved group chats; a tapped group goes back to the picker under "Select_Contact", or,
 * picked to chat in, its chat opens.
 */
public class GroupCardSelectUI extends MMViewActivity {
    List<Contact> chatRooms = new ArrayList<Contact>();
    private GroupCardSelectAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.group_card_select_ui;
    }

    @Override
    protected void initView() {
        setTitleText(R.string.group_card_select_title);
        // The list is built only once here, so groups added while the screen is open do not
        // appear.
        for (Contact contact : ServiceCenter.getCore().getContactStorage().getContactList()) {
            if (ChatRoomUtil.isChatroom(contact.getUsername()))
                chatRooms.add(contact);
        }
        ListView listView = (ListView) findViewById(R.id.group_card_list);
        adapter = new GroupCardSelectAdapter(this);
        listView.setAdapter(adapter);
        // The empty view takes the list's place when the adapter has no rows.
        listView.setEmptyView(findViewById(R.id.group_card_empty));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes chatRooms directly, so the adapter's rows must
                // follow that order.
                String room = chatRooms.get(position).getUsername();
                // picked to chat in (GroupCardStartListener, no result asked): the group's chat opens
                if (getIntent().getBooleanExtra("group_select_type", false) && !getIntent().getBooleanExtra("group_select_need_result", false))
                    startActivity(new Intent(GroupCardSelectUI.this, ChattingUI.class).putExtra("Chat_User", room));
                else
                    setResult(RESULT_OK, new Intent().putExtra("Select_Contact", room));
                // Both paths close the picker, so a chat that is opened replaces it on the back
                // stack.
                finish();
            }
        });
        setBackButtonListener(new FinishMenuItemListener(this));
    }
}
