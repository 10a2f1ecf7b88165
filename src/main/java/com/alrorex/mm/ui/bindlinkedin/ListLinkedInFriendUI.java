/*
 * Shows the stored friends through LinkedInFriendAdapter and fetches a fresh list when the screen
 * opens. Every request goes through send, which remembers the scene and opens a cancellable wait
 * dialog. onSceneEnd acts only on that remembered scene, then refreshes the list or shows the
 * error. A row action either opens the invite screen or sends a confirmation from here.
 */
package com.alrorex.mm.ui.bindlinkedin;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.FriendContact;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.ui.MMActivity;
import com.alrorex.mm.ui.base.AlertDialogs;
import com.alrorex.mm.ui.base.MMAlertDialog;

/**
 * The friends of the bound pro-network account, fetched when the screen opens: invite the ones
 * not on the app (with a message, InviteLinkedInFriendUI) or confirm the ones who asked.
 */
public class ListLinkedInFriendUI extends MMActivity implements NetSceneCallback, OnFriendActionListener {
    /** The request being waited for; the wait's dialog cancels it. */
    NetSceneBase serviceCallback;
    private LinkedInFriendAdapter adapter;
    private MMAlertDialog waitDialog;

    @Override
    protected final int getLayoutId() {
        return R.layout.list_linkedin_friend;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setScreenTitle(R.string.list_linkedin_title);
        setBackButtonListener(new ListCloseMenuItemListener(this));
        adapter = new LinkedInFriendAdapter(this, null);
        adapter.setActionListener(this);
        ((ListView) findViewById(R.id.list_linkedin_list)).setAdapter(adapter);
        // Both FRIENDS and INVITE ends are heard, because confirmations are sent from this screen.
        ServiceCenter.getNetSceneQueue().addSceneEndListener(LinkedInScene.FRIENDS, this);
        ServiceCenter.getNetSceneQueue().addSceneEndListener(LinkedInScene.INVITE, this);
        send(LinkedInScene.friends());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, so changes stored while the invite screen was open show up.
        adapter.refresh();
    }

    @Override
    protected void onDestroy() {
        ServiceCenter.getNetSceneQueue().removeSceneEndListener(LinkedInScene.FRIENDS, this);
        ServiceCenter.getNetSceneQueue().removeSceneEndListener(LinkedInScene.INVITE, this);
        adapter.recycleImages();
        super.onDestroy();
    }

    /**
     * Only one scene is remembered; a new send replaces the previous one.
     */
    private void send(NetSceneBase scene) {
        serviceCallback = scene;
        ServiceCenter.getNetSceneQueue().doScene(scene);
        waitDialog = AlertDialogs.showAlertWithCancel(this, getString(R.string.list_linkedin_loading), getString(R.string.list_linkedin_title),
                new ListCancelRequestClickListener(this), new ListCancelRequestListener(this));
    }

    @Override
    public final void onFriendAction(int position, int action) {
        FriendContact friend = (FriendContact) adapter.getItem(position);
        // Action 0 needs a message, so it opens the invite screen; any other action confirms at
        // once with action 1 and an empty subject and message.
        if (action == 0) {
            startActivity(new Intent(this, InviteLinkedInFriendUI.class).putExtra("friend_id", friend.field_id).putExtra("friend_name", friend.field_name));
        } else {
            send(LinkedInScene.invite(friend.field_id, 1, "", ""));
        }
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        // Ends of other scenes, such as an invite sent from InviteLinkedInFriendUI, are ignored
        // here.
        if (scene != serviceCallback) {
            return;
        }
        // Cleared first, so a later end of the same scene is ignored.
        serviceCallback = null;
        if (waitDialog != null) {
            waitDialog.dismiss();
            waitDialog = null;
        }
        if (errType == 0 && errCode == 0) {
            adapter.refresh();
        } else {
            AlertDialogs.showTextAlertEx(this, errMsg, getString(R.string.list_linkedin_title), false, new ListDismissClickListener(this));
        }
    }
}
