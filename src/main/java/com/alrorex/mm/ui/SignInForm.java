package com.alrorex.mm.ui;

import android.view.View;
import android.widget.TextView;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;

/**
 * The sign-in form LauncherUI shows after the launch screen when no account is saved: a user name
 * and a password, sent through the scene queue (NetSceneAuth). A taken sign-in is kept by
 * AuthManager, which shows the main screen; a refusal shows its message under the form.
 */
final class SignInForm implements View.OnClickListener, NetSceneCallback {
    private final LauncherUI launcher;

    SignInForm(LauncherUI launcher) {
        this.launcher = launcher;
        launcher.setContentView(R.layout.sign_in);
        launcher.findViewById(R.id.sign_in_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String user = ((TextView) launcher.findViewById(R.id.sign_in_user)).getText().toString();
        String password = ((TextView) launcher.findViewById(R.id.sign_in_password)).getText().toString();
        if (user.length() == 0 || password.length() == 0) {
            showMessage(launcher.getString(R.string.sign_in_empty));
            return;
        }
        ServiceCenter.getNetSceneQueue().addSceneEndListener(NetSceneAuth.TYPE, this);
        ServiceCenter.getNetSceneQueue().doScene(new NetSceneAuth(user, password));
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        ServiceCenter.getNetSceneQueue().removeSceneEndListener(NetSceneAuth.TYPE, this);
        if (errType != 0 || errCode != 0) {
            showMessage(errMsg);
        }
    }

    private void showMessage(String message) {
        ((TextView) launcher.findViewById(R.id.sign_in_message)).setText(message);
    }
}
