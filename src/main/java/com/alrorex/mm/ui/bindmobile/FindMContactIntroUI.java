/*
 * Runs the upload step of the bind wizard. A tap on the upload button either opens the agreement
 * screen for a result, or registers this activity for scene end 431, shows a cancellable progress
 * dialog and calls PlatformUtil.applyAgreement(true, false). When that scene ends well, or the
 * agreement screen returns RESULT_OK, the wizard moves on to BindMContactStatusUI. A failure shows
 * only a toast and leaves the user on this step. sceneEndListener records the registration so that
 * onDestroy can remove it.
 */
package com.alrorex.mm.ui.bindmobile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.platformtools.PlatformUtil;
import com.alrorex.mm.ui.MMWizardActivity;
import com.alrorex.mm.ui.base.AlertDialogs;
import com.alrorex.mm.ui.base.LoadingDialog;

/**
 * Wizard step after the mobile is bound: upload the address book to find mobile friends. Without
 * the user's consent (config 12322) the agreement screen comes first; after the upload the wizard
 * ends on the status screen.
 */
public class FindMContactIntroUI extends MMWizardActivity implements NetSceneCallback, View.OnClickListener {
    private static final int REQUEST_AGREEMENT = 1;
    /**
     * Set when registering for key 431 and read by onDestroy to decide whether to unregister.
     */
    NetSceneCallback sceneEndListener;
    private LoadingDialog progressDialog;

    @Override
    protected final int getLayoutId() {
        return R.layout.find_mcontact_intro;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setScreenTitle(R.string.find_mcontact_title);
        findViewById(R.id.find_mcontact_upload).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        if (sceneEndListener != null) {
            ServiceCenter.getNetSceneQueue().removeSceneEndListener(431, sceneEndListener);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only a stored Boolean.TRUE counts as consent. A missing entry (null) or any other value
        // sends the user to the agreement screen first.
        if (!Boolean.TRUE.equals(ServiceCenter.getAccountStorage().getConfigStorage().get(12322))) {
            startActivityForResult(new Intent(this, FindMContactLearmMoreUI.class), REQUEST_AGREEMENT);
            return;
        }
        // Registered before the upload is started, so the scene end cannot arrive before anyone
        // listens for it.
        sceneEndListener = this;
        ServiceCenter.getNetSceneQueue().addSceneEndListener(431, sceneEndListener);
        progressDialog = AlertDialogs.showProgress(this, getString(R.string.find_mcontact_uploading), true, new FindMContactIntroCancelListener(this));
        PlatformUtil.applyAgreement(true, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The agreement screen presets RESULT_CANCELED and sets RESULT_OK only after a successful
        // upload. Back, decline or a failed upload there therefore leave this step open.
        if (requestCode == REQUEST_AGREEMENT && resultCode == RESULT_OK) {
            showStatus();
        }
    }

    /** The progress dialog was cancelled: the upload is no longer waited for. */
    static void onCancelled(FindMContactIntroUI ui) {
        ui.sceneEndListener = null;
        // With the reference cleared, a later onSceneEnd skips the dismiss and only reports the
        // result.
        ui.progressDialog = null;
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        // Unregisters first, so each upload is reported to this screen once.
        ServiceCenter.getNetSceneQueue().removeSceneEndListener(431, this);
        sceneEndListener = null;
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // Both codes must be zero; errType 0 with errCode -1, for example, still takes the failure
        // branch.
        if (errType == 0 && errCode == 0) {
            showStatus();
        } else {
            AlertDialogs.showToast(this, getString(R.string.find_mcontact_upload_failed));
        }
    }

    private void showStatus() {
        MMWizardActivity.startWizard(this, new Intent(this, BindMContactStatusUI.class));
    }
}
