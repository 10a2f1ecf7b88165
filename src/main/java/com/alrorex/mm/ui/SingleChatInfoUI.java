/*
 * Builds a preference list whose anchor row is where ContactListPresenter attaches its member
 * grid, shows the talker alone at first, and for a group chat asks the scene queue for the member
 * list with an ADD scene carrying no member. Each ADD or DELETE scene that ends while the screen
 * lives reaches onSceneEnd, which replaces the grid and the stored member list with the server's
 * list and, after an add, scrolls to the added member's row. MemberGridListener turns the grid's
 * callbacks into the add dialog, a profile launch or a DELETE scene.
 */
package com.alrorex.mm.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ChatRoomUtil;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.pluginsdk.ui.applet.ContactListPresenter;
import com.alrorex.mm.pluginsdk.ui.applet.ScrollListener;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.ui.base.AlertDialogs;
import com.alrorex.mm.ui.base.preference.Preference;
import com.alrorex.mm.ui.base.preference.PreferenceAdapter;
import com.alrorex.mm.ui.base.preference.PreferenceContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A chat's info ("Chat_User" names the chat): the grid of its members, asked of the server for a
 * group chat. The add slot asks for a user name to add; the remove slot turns remove mode on, in
 * which a tap on a member removes it; the server's answer is the new member list, kept for the room, and the row of
 * an added member is marked. A tap on a member opens its profile.
 */
public class SingleChatInfoUI extends MMActivity implements NetSceneCallback {
    /**
     * Key of the placeholder preference passed to the presenter with attachPreference to place its
     * grid rows.
     */
    private static final String ANCHOR = "roominfo_contact_anchor";
    PreferenceContainer preferenceScreen;
    private ListView listView;
    ContactListPresenter presenter;
    private String talker;

    @Override
    protected final int getLayoutId() {
        return R.layout.single_chat_info;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        talker = getIntent().getStringExtra("Chat_User");
        setTitleText(ChatRoomUtil.getDisplayName(talker));
        listView = (ListView) findViewById(R.id.single_chat_info_list);
        PreferenceAdapter adapter = new PreferenceAdapter();
        preferenceScreen = adapter;
        Preference anchor = new Preference(this);
        anchor.setKey(ANCHOR);
        // Added at position 0 before attachPreference receives this key.
        adapter.addPreference(anchor, 0);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new SingleChatInfoScrollListener(this));
        presenter = new ContactListPresenter(this);
        presenter.attachPreference(preferenceScreen, ANCHOR);
        presenter.setCallback(new MemberGridListener());
        boolean room = ChatRoomUtil.isChatroom(talker);
        presenter.adapter.showAddButton = room;
        presenter.adapter.showRemoveButton = room;
        // Until the server answers, and for a single chat always, the grid shows just the talker.
        presenter.setUserContacts(talker, Collections.singletonList(talker));
        // Registered for both scene types and removed again in onDestroy; listening is by type, so
        // any ADD or DELETE scene ending in the queue arrives here.
        ServiceCenter.getSceneQueue().addSceneEndListener(ChatRoomMemberScene.ADD, this);
        ServiceCenter.getSceneQueue().addSceneEndListener(ChatRoomMemberScene.DELETE, this);
        if (room) {
            ServiceCenter.getSceneQueue().doScene(new ChatRoomMemberScene(ChatRoomMemberScene.ADD, talker, null));
        }
    }

    @Override
    protected void onDestroy() {
        ServiceCenter.getSceneQueue().removeSceneEndListener(ChatRoomMemberScene.ADD, this);
        ServiceCenter.getSceneQueue().removeSceneEndListener(ChatRoomMemberScene.DELETE, this);
        super.onDestroy();
    }

    public final ListView getListView() {
        return listView;
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        // A failed scene leaves the grid and the stored members as they were.
        if (errType != 0 || errCode != 0) {
            AlertDialogs.showToast(this, getString(R.string.chat_info_member_failed));
            return;
        }
        ChatRoomMemberScene memberScene = (ChatRoomMemberScene) scene;
        List<String> members = new ArrayList<String>(memberScene.getMembers());
        presenter.setUserContacts(talker, members);
        ServiceCenter.getCore().getChatRoomStorage().setMembers(talker, members);
        // The initial fetch has a null member, so only an add typed by the user scrolls.
        if (memberScene.getType() == ChatRoomMemberScene.ADD && memberScene.member != null) {
            // Rows hold four members, so a member at index 9 is in row 9 / 4 = 2, key
            // pref_contact_list_row_2.
            int row = preferenceScreen.indexOf("pref_contact_list_row_" + members.indexOf(memberScene.member) / 4);
            // Posted so the scroll runs after the list has taken the new rows; getShownPosition
            // turns the preference index into a list position.
            listView.post(new ScrollToViewTask(this, ((PreferenceAdapter) preferenceScreen).getShownPosition(row)));
        }
    }

    /** The grid's taps: a member's profile, the add slot, a removal in remove mode. */
    private final class MemberGridListener implements ScrollListener {
        @Override
        public void onOffsetChanged(int position) {
            // The field is final so the OK handler reads the text present at click time; the name
            // is trimmed before it is sent.
            final EditText name = new EditText(SingleChatInfoUI.this);
            name.setId(R.id.chat_info_add_name);
            new android.app.AlertDialog.Builder(SingleChatInfoUI.this)
                    .setTitle(R.string.chat_info_add_member)
                    .setView(name)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ServiceCenter.getSceneQueue().doScene(new ChatRoomMemberScene(ChatRoomMemberScene.ADD, talker, name.getText().toString().trim()));
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }

        @Override
        public void onPositionChanged(int position) {
            Intent intent = new Intent();
            intent.setClassName(SingleChatInfoUI.this, "com.alrorex.mm.ui.contact.profile.ContactInfoUI");
            // The position indexes the presenter's grid adapter, whose items are Contact objects.
            intent.putExtra("Contact_User", ((Contact) presenter.adapter.getItem(position)).getUsername());
            startActivity(intent);
        }

        @Override
        public void onStateChanged(int position) {
            // The grid changes only once the server's list comes back through onSceneEnd.
            String member = ((Contact) presenter.adapter.getItem(position)).getUsername();
            ServiceCenter.getSceneQueue().doScene(new ChatRoomMemberScene(ChatRoomMemberScene.DELETE, talker, member));
        }

        @Override
        public void onScrollIdle() {
            // Rebuilds the grid's preference rows once scrolling stops.
            presenter.rebuildPreferences();
        }
    }
}
