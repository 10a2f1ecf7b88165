/*
 * Loads the friends imported from another account and shows them in a filterable list. initView
 * registers for the request's completion, starts it, and shows a cancellable progress dialog.
 * onSceneEnd then keeps the server's list in friends and calls refreshList. refreshList filters
 * friends by searchText, and the search box reaches it through FriendSearchListener. Tapping a
 * row's action calls onFriendClicked, which opens the greeting editor for that friend. onDestroy
 * drops the listener and the dialog in case the request has not ended.
 */
package com.alrorex.mm.ui.friend;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;
import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.FriendRequest;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.ui.MMViewActivity;
import com.alrorex.mm.ui.base.AlertDialogs;
import java.util.ArrayList;
import java.util.List;

/**
 * The friends imported from another account (those of one group, "qqgroup_name", when a group's
 * row opened it), as the server lists them (the request can be
 * cancelled while it runs): a search box filters them, "no result" shows when a search finds
 * none, and a row's action opens the greeting to add that friend.
 */
public class QQFriendUI extends MMViewActivity implements FriendActionCallback, NetSceneCallback {
    boolean searchChanged;
    View noResultView;
    /**
     * Starts empty, and every name contains the empty string, so the first load lists every
     * friend.
     */
    String searchText = "";
    private FriendListAdapter adapter;
    /**
     * The full server list; the adapter only ever gets a filtered copy, so narrowing the search
     * never loses friends.
     */
    private final List<Contact> friends = new ArrayList<Contact>();
    FriendRequest request;
    private Dialog progressDialog;
    private final FriendSearchListener searchListener = new FriendSearchListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.qq_friend_ui;
    }

    @Override
    protected void initView() {
        setTitleText(R.string.qq_friend_title);
        noResultView = findViewById(R.id.qq_friend_no_result);
        ListView listView = (ListView) findViewById(R.id.qq_friend_list);
        adapter = new FriendListAdapter(this);
        adapter.actionCallback = this;
        listView.setAdapter(adapter);
        ((EditText) findViewById(R.id.qq_friend_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchListener.onSearchTextChanged(s.toString());
            }
        });
        // When the activity was not opened from a group's row the extra is absent and the request
        // gets null.
        request = new FriendRequest(getIntent().getStringExtra("qqgroup_name"));
        // The listener is added before doScene, so a reply that comes back at once is not missed.
        ServiceCenter.getNetQueue().addSceneEndListener(request.getType(), this);
        ServiceCenter.getNetQueue().doScene(request);
        // The dialog's cancel listener holds the same request, so dismissing the dialog can cancel
        // it.
        progressDialog = AlertDialogs.showProgress(this, getString(R.string.qq_friend_loading), true, new FriendRequestCancelListener(this, request));
    }

    /** The server's list of imported friends came. */
    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        // Other scenes of the same type may end while this screen listens; only this screen's own
        // request is handled.
        if (scene != request)
            return;
        ServiceCenter.getNetQueue().removeSceneEndListener(request.getType(), this);
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // On failure the previous list is left as it was, and the toast shows the error type and
        // code.
        if (errType != 0 || errCode != 0) {
            Toast.makeText(this, getString(R.string.qq_friend_load_failed, errType, errCode), Toast.LENGTH_SHORT).show();
            return;
        }
        friends.clear();
        friends.addAll(request.getFriendList());
        refreshList();
    }

    /** Lists the imported friends whose name holds the search text. */
    void refreshList() {
        List<Contact> found = new ArrayList<Contact>();
        for (Contact contact : friends) {
            // Both sides are lower-cased, so the match ignores case; for example, the search "Ann"
            // keeps "JoAnna", because "joanna" contains "ann".
            if (contact.getDisplayName().toLowerCase().contains(searchText.toLowerCase()))
                found.add(contact);
        }
        adapter.setFriends(found, new FriendListVisibilityListener(this));
    }

    @Override
    protected void onDestroy() {
        // Removes the listener even when onSceneEnd already did, so a reply arriving after
        // destruction is never delivered here.
        ServiceCenter.getNetQueue().removeSceneEndListener(request.getType(), this);
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onFriendClicked(int position, String userName, int status) {
        // The row's position and status are not used; only the username goes to the greeting
        // screen, under "Contact_User".
        Intent intent = new Intent(this, com.alrorex.mm.ui.contact.SayHiEditUI.class);
        intent.putExtra("Contact_User", userName);
        startActivity(intent);
    }
}
