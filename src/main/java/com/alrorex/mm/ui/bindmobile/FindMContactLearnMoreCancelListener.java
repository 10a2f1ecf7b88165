/*
 * On dialog cancel, unregisters the learn-more screen's scene-end listener under 431 and dismisses
 * through the screen's cancel handler.
 */
package com.alrorex.mm.ui.bindmobile;

import android.content.DialogInterface;

import com.alrorex.mm.model.ServiceCenter;

final class FindMContactLearnMoreCancelListener implements DialogInterface.OnCancelListener {
    final FindMContactLearmMoreUI activity;

    FindMContactLearnMoreCancelListener(FindMContactLearmMoreUI activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // A null listener skips both steps, so the screen is not dismissed here.
        if (this.activity.sceneEndListener != null) {
            ServiceCenter.getNetSceneQueue().removeSceneEndListener(431, this.activity.sceneEndListener);
            FindMContactLearmMoreUI.dismissOnCancel(this.activity);
        }
    }
}
