package com.alrorex.mm.ui.bindmobile;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.alrorex.mm.R;
import com.alrorex.mm.modelfriend.FriendDataManager;
import com.alrorex.mm.ui.MMActivity;

import java.util.List;

/**
 * The users of the app found in the uploaded address book.
 */
public class MobileFriendUI extends MMActivity {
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
        ((ListView) findViewById(R.id.mobile_friend_list)).setAdapter(adapter);
        findViewById(R.id.mobile_friend_empty).setVisibility(friends.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
