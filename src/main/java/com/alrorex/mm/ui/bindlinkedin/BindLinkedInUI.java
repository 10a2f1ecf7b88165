/*
 * Sends the bind request from the button, shows a progress dialog, and waits for the BIND scene to
 * end. Success opens ListLinkedInFriendUI and closes this screen; failure shows an alert built
 * with a listener that goes back. The scene-end listener is added in onCreate and removed in
 * onDestroy, so results stop arriving once the screen is gone.
 */
package com.alrorex.mm.ui.bindlinkedin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.ui.MMActivity;
import com.alrorex.mm.ui.base.AlertDialogs;
import com.alrorex.mm.ui.base.LoadingDialog;

/**
 * Binds a pro-network account (account and password); once bound its friends are shown. A
 * refusal is told in a dialog whose button leaves the screen.
 */
public class BindLinkedInUI extends MMActivity implements NetSceneCallback, View.OnClickListener {
    private EditText accountInput;
    private EditText passwordInput;
    private LoadingDialog progressDialog;

    @Override
    protected final int getLayoutId() {
        return R.layout.bind_linkedin;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setScreenTitle(R.string.bind_linkedin_title);
        accountInput = (EditText) findViewById(R.id.bind_linkedin_account);
        passwordInput = (EditText) findViewById(R.id.bind_linkedin_password);
        findViewById(R.id.bind_linkedin_button).setOnClickListener(this);
        ServiceCenter.getNetSceneQueue().addSceneEndListener(LinkedInScene.BIND, this);
    }

    @Override
    protected void onDestroy() {
        ServiceCenter.getNetSceneQueue().removeSceneEndListener(LinkedInScene.BIND, this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        String account = accountInput.getText().toString().trim();
        // An empty account sends nothing; the password is sent untrimmed, as typed.
        if (account.length() == 0) {
            return;
        }
        ServiceCenter.getNetSceneQueue().doScene(LinkedInScene.bind(account, passwordInput.getText().toString()));
        // The progress dialog opens after the request is queued and stays up until onSceneEnd.
        progressDialog = AlertDialogs.showProgress(this, getString(R.string.bind_linkedin_binding), false, null);
    }

    final void goBack() {
        finish();
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        // The dialog is closed whatever the result, and the field is cleared so a second end does
        // not close it again.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // Only errType 0 together with errCode 0 counts as bound.
        if (errType == 0 && errCode == 0) {
            startActivity(new Intent(this, ListLinkedInFriendUI.class));
            finish();
        } else {
            AlertDialogs.showTextAlertEx(this, getString(R.string.bind_linkedin_failed), getString(R.string.bind_linkedin_title), false,
                    new BindLinkedInBackListener(this));
        }
    }
}
