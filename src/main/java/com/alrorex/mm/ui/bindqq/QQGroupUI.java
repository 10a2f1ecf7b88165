/*
 * Starts with an empty adapter and a loading text, then registers for scene end 143 and queues a
 * QQGroupListScene. onSceneEnd replaces the rows with one Contact per returned group name and sets
 * the text to the "none" message or to nothing. An error leaves the rows as they are and shows the
 * failure text. The adapter reports taps through onGroupClicked, which opens QQFriendUI.
 */
package com.alrorex.mm.ui.bindqq;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.ui.MMActivity;
import com.alrorex.mm.ui.friend.FriendRequestCallback;
import com.alrorex.mm.ui.friend.GroupListAdapter;
import com.alrorex.mm.ui.friend.QQFriendUI;

import java.util.ArrayList;

/**
 * The groups of the bound IM account, fetched from the server when the screen opens; a group's
 * row opens the friends met in that group.
 */
public class QQGroupUI extends MMActivity implements NetSceneCallback, FriendRequestCallback {
    private GroupListAdapter adapter;
    private TextView emptyText;

    @Override
    protected final int getLayoutId() {
        return R.layout.qq_group;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setScreenTitle(R.string.qq_group_title);
        adapter = new GroupListAdapter(this, new ArrayList<Contact>(), this);
        ((ListView) findViewById(R.id.qq_group_list)).setAdapter(adapter);
        emptyText = (TextView) findViewById(R.id.qq_group_empty);
        emptyText.setText(R.string.qq_group_loading);
        // The listener is added before doScene so the end is not missed; onDestroy removes it.
        ServiceCenter.getSceneQueue().addSceneEndListener(143, this);
        ServiceCenter.getSceneQueue().doScene(new QQGroupListScene());
    }

    @Override
    protected void onDestroy() {
        ServiceCenter.getSceneQueue().removeSceneEndListener(143, this);
        super.onDestroy();
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        // On failure the existing rows stay; only the text changes.
        if (errType != 0 || errCode != 0) {
            emptyText.setText(R.string.qq_group_failed);
            return;
        }
        // Cleared first, so a repeated scene end replaces the rows instead of adding duplicates.
        adapter.clear();
        for (String group : ((QQGroupListScene) scene).getGroups())
            adapter.add(new Contact(group));
        // An empty string blanks the message once groups are listed.
        emptyText.setText(adapter.isEmpty() ? getString(R.string.qq_group_none) : "");
    }

    @Override
    public final void onGroupClicked(int position, String userName, int requestType) {
        // Passes the clicked row's userName as "qqgroup_name"; position and requestType are not
        // used.
        startActivity(new Intent(this, QQFriendUI.class).putExtra("qqgroup_name", userName));
    }
}
