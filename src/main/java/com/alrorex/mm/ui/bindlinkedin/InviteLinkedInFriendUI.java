/*
 * Takes a subject and a message for the friend named in the intent and sends them as an INVITE
 * request. The send button starts disabled, and one text watcher is attached to both fields.
 * Success returns RESULT_OK and closes the screen; failure re-enables the button and shows the
 * server's message as a toast.
 */
package com.alrorex.mm.ui.bindlinkedin;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.ui.MMActivity;
import com.alrorex.mm.ui.base.AlertDialogs;

/**
 * Invites a pro-network friend (extras "friend_id", "friend_name") with a subject and a message;
 * sending needs both.
 */
public class InviteLinkedInFriendUI extends MMActivity implements NetSceneCallback, View.OnClickListener {
    EditText firstInput;
    EditText secondInput;
    private Button submitButton;

    @Override
    protected final int getLayoutId() {
        return R.layout.invite_linkedin_friend;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitleText(getString(R.string.invite_linkedin_title, getIntent().getStringExtra("friend_name")));
        firstInput = (EditText) findViewById(R.id.invite_linkedin_subject);
        secondInput = (EditText) findViewById(R.id.invite_linkedin_message);
        submitButton = (Button) findViewById(R.id.invite_linkedin_send);
        submitButton.setOnClickListener(this);
        // One watcher serves both fields, so it sees every change to either.
        InviteFriendTextWatcher watcher = new InviteFriendTextWatcher(this, (byte) 0);
        firstInput.addTextChangedListener(watcher);
        secondInput.addTextChangedListener(watcher);
        // Starts disabled because both fields start empty.
        setSubmitEnabled(false);
        ServiceCenter.getNetSceneQueue().addSceneEndListener(LinkedInScene.INVITE, this);
    }

    @Override
    protected void onDestroy() {
        ServiceCenter.getNetSceneQueue().removeSceneEndListener(LinkedInScene.INVITE, this);
        super.onDestroy();
    }

    final void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    @Override
    public void onClick(View v) {
        // Disabled while the request runs, so a second tap cannot send it twice.
        setSubmitEnabled(false);
        // Action 0 is a new invite, not a confirmation.
        ServiceCenter.getNetSceneQueue().doScene(LinkedInScene.invite(getIntent().getStringExtra("friend_id"), 0,
                firstInput.getText().toString(), secondInput.getText().toString()));
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        if (errType == 0 && errCode == 0) {
            setResult(RESULT_OK);
            finish();
        } else {
            // Re-enabled on failure so the user can try again with the same text.
            setSubmitEnabled(true);
            AlertDialogs.showToast(this, errMsg);
        }
    }
}
