/*
 * Drives the security mobile flow in two rounds through the scene queue: a scene with no code asks
 * the server to send one, and a scene carrying the typed code checks it. onSceneEnd tells the
 * rounds apart by the scene's code. It shows an error hint, or after a send an input dialog whose
 * confirm reaches onConfirm; a successful check sets RESULT_OK and finishes. Bound accounts verify
 * the stored number, while unbound ones bind the typed number with the security ticket.
 */
package com.alrorex.mm.plugin.safedevice.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.MobileBindScene;
import com.alrorex.mm.modelfriend.MobileVerifyScene;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.ui.MMActivity;
import com.alrorex.mm.ui.base.AlertDialogs;
import com.alrorex.mm.ui.base.InputConfirmCallback;
import com.alrorex.mm.ui.base.LoadingDialog;

/**
 * The security mobile: binds one (with the ticket in the extra "security_ticket") or verifies
 * the bound one (config 6). The server sends a code; the user types it; a wrong code is refused.
 */
public class SecurityAccountIntroUI extends MMActivity implements NetSceneCallback, InputConfirmCallback {
    boolean isBound;
    String mobile;
    String securityTicket;
    LoadingDialog progressDialog;
    private TextView hintText;

    @Override
    protected final int getLayoutId() {
        return R.layout.security_account_intro;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setScreenTitle(R.string.security_account_title);
        securityTicket = getIntent().getStringExtra("security_ticket");
        mobile = (String) ServiceCenter.getCore().getConfigStorage().get(6);
        // A missing or empty config value counts as not bound, so the number field stays visible
        // for input.
        isBound = mobile != null && mobile.length() > 0;
        hintText = (TextView) findViewById(R.id.security_account_hint);
        EditText input = (EditText) findViewById(R.id.security_account_mobile);
        if (isBound) {
            input.setVisibility(View.GONE);
            hintText.setText(getString(R.string.security_account_verify, mobile));
        } else {
            hintText.setText(R.string.security_account_bind);
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // mobile follows the field, trimmed, so it holds the number to bind at the
                    // moment a scene is built.
                    mobile = s.toString().trim();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
        findViewById(R.id.security_account_button).setOnClickListener(new SecurityAccountClickListener(this));
        ServiceCenter.getNetSceneQueue().addSceneEndListener(132, this);
        ServiceCenter.getNetSceneQueue().addSceneEndListener(145, this);
    }

    @Override
    protected void onDestroy() {
        ServiceCenter.getNetSceneQueue().removeSceneEndListener(132, this);
        ServiceCenter.getNetSceneQueue().removeSceneEndListener(145, this);
        super.onDestroy();
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        String code = ((MobileBindScene) scene).getCode();
        // No code means this end belongs to the request that sends a code, not to a check.
        boolean sent = code == null || code.length() == 0;
        if (errType != 0 || errCode != 0) {
            // A failed send shows the server's message; a failed check shows the wrong-code text.
            hintText.setText(sent ? getString(R.string.bind_mcontact_send_failed, errMsg) : getString(R.string.bind_mcontact_wrong_code));
            return;
        }
        if (sent) {
            // A sent code opens an input dialog naming the number, and its confirm comes back to
            // onConfirm.
            AlertDialogs.showInputDialog(this, getString(R.string.bind_mcontact_enter_code, mobile), null, null, this);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /** The typed code: checked by the server. */
    @Override
    public final boolean onConfirm(String code) {
        // A blank entry returns false and sends nothing.
        if (code == null || code.trim().length() == 0) {
            return false;
        }
        // The code is trimmed, so 123456 typed with spaces around it goes out as 123456; bound
        // accounts verify, and unbound ones bind with the ticket from the intent.
        NetSceneBase scene = isBound ? new MobileVerifyScene(mobile, 11, code.trim(), 0, "")
                : new MobileBindScene(mobile, 11, code.trim(), 0, "", securityTicket);
        ServiceCenter.getNetSceneQueue().doScene(scene);
        // This progress dialog is dismissed in onSceneEnd when the check ends.
        progressDialog = AlertDialogs.showProgress(this, getString(R.string.security_account_checking), true, null);
        return true;
    }
}
