/*
 * Shows the address-book agreement and turns its buttons into a result for the caller. The result
 * is preset to RESULT_CANCELED. The agree path registers this activity for scene end 431 and shows
 * a cancellable progress dialog, then closes when the scene ends. The result becomes RESULT_OK
 * only when both error codes are zero. sceneEndListener marks the registration so onDestroy can
 * undo it.
 */
package com.alrorex.mm.ui.bindmobile;

import android.os.Bundle;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.ui.MMActivity;
import com.alrorex.mm.ui.base.AlertDialogs;
import com.alrorex.mm.ui.base.LoadingDialog;

/**
 * The address-book agreement: agree uploads the address book and closes with RESULT_OK once it
 * is done; decline (or cancelling the wait) closes with RESULT_CANCELED.
 */
public class FindMContactLearmMoreUI extends MMActivity implements NetSceneCallback {
    NetSceneCallback sceneEndListener;
    private LoadingDialog progressDialog;

    @Override
    protected final int getLayoutId() {
        return R.layout.find_mcontact_learn_more;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setScreenTitle(R.string.find_mcontact_agreement_title);
        // Preset so that any close other than a successful upload, the back key included, reports
        // RESULT_CANCELED to FindMContactIntroUI.
        setResult(RESULT_CANCELED);
        findViewById(R.id.find_mcontact_agree).setOnClickListener(new FindMContactLearnMoreAgreeListener(this));
        findViewById(R.id.find_mcontact_decline).setOnClickListener(new FindMContactLearnMoreDeclineListener(this));
    }

    @Override
    protected void onDestroy() {
        if (sceneEndListener != null) {
            ServiceCenter.getNetSceneQueue().removeSceneEndListener(431, sceneEndListener);
        }
        super.onDestroy();
    }

    /** The upload is queued: wait for it, then close. */
    static void finishAfterAgree(FindMContactLearmMoreUI ui) {
        // The registered callback is this activity itself; the field only marks the registration.
        ui.sceneEndListener = ui;
        ServiceCenter.getNetSceneQueue().addSceneEndListener(431, ui.sceneEndListener);
        ui.progressDialog = AlertDialogs.showProgress(ui, ui.getString(R.string.find_mcontact_uploading), true, new FindMContactLearnMoreCancelListener(ui));
    }

    /**
     * Leaves the preset RESULT_CANCELED in place, since only onSceneEnd sets RESULT_OK.
     */
    static void dismissOnCancel(FindMContactLearmMoreUI ui) {
        ui.sceneEndListener = null;
        ui.finish();
    }

    final void handleDecline() {
        finish();
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        ServiceCenter.getNetSceneQueue().removeSceneEndListener(431, this);
        sceneEndListener = null;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (errType == 0 && errCode == 0) {
            // RESULT_OK needs errType 0 and errCode 0. On any failure the preset RESULT_CANCELED
            // stays, and the screen still closes.
            setResult(RESULT_OK);
        }
        finish();
    }
}
