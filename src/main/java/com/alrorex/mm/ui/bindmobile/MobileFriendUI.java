/*
 * Lists FriendDataManager's mobile friend entries through ContactListAdapter and receives each row
 * action back through onAction. An action on a non-contact row makes sure a Contact record exists
 * for the username, then asks AddContactHelper to add it. The helper's onResult either refreshes
 * the rows, so the label can switch to "Friend", or shows the error. Whether the empty view shows
 * is decided once, from the initial list.
 */
package com.alrorex.mm.ui.bindmobile;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.FriendDataManager;
import com.alrorex.mm.pluginsdk.ui.applet.AddContactCallback;
import com.alrorex.mm.pluginsdk.ui.applet.AddContactHelper;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.ui.MMActivity;
import com.alrorex.mm.ui.base.AlertDialogs;

import java.util.LinkedList;
import java.util.List;

/**
 * The users of the app found in the uploaded address book; a row's action adds one who isn't a
 * contact yet.
 */
public class MobileFriendUI extends MMActivity implements ContactActionCallback, AddContactCallback {
    private ContactListAdapter adapter;

    @Override
    protected final int getLayoutId() {
        return R.layout.mobile_friend;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setScreenTitle(R.string.mobile_friend_title);
        List<String> friends = FriendDataManager.getMobileFriends();
        adapter = new ContactListAdapter(this, friends);
        adapter.actionCallback = this;
        ((ListView) findViewById(R.id.mobile_friend_list)).setAdapter(adapter);
        // Computed only here; this screen does not reload the list later.
        findViewById(R.id.mobile_friend_empty).setVisibility(friends.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAction(int position, String phone, int status) {
        // The username is taken from the adapter's entry at this position; the phone argument is
        // not used.
        String[] entry = adapter.getItem(position).split("\t", 2);
        // Rows with status 1 (already a contact) are ignored, and so are entries without a
        // username, e.g. "555" with no tab.
        if (status != 0 || entry.length < 2) {
            return;
        }
        String username = entry[1];
        // the user is kept as met first, as a stranger from a chat is, then added
        if (ServiceCenter.getCore().getContactStorage().get(username) == null) {
            // Inserted only when absent, so an existing record, even one that is not a contact, is
            // left unchanged.
            ServiceCenter.getCore().getContactStorage().insert(new Contact(username));
        }
        new AddContactHelper(this, this).addContact(username, new LinkedList<Integer>());
    }

    @Override
    public void onResult(boolean isSuccess, boolean needToqqmail, String errMsg, String chatRoomName) {
        if (isSuccess) {
            // Redraws the rows, so getView looks each contact up again and can show its new
            // status.
            adapter.notifyDataSetChanged();
        } else {
            // The server's message is shown when present; null falls back to the generic failure
            // text.
            AlertDialogs.showAlert(this, errMsg == null ? getString(R.string.mobile_friend_add_failed) : errMsg, getString(R.string.mobile_friend_title));
        }
    }
}
