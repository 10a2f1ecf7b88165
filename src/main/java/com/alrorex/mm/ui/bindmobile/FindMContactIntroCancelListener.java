/*
 * Handles cancellation of a dialog on the contact intro screen by detaching the screen's scene-end
 * listener registered under 431 and notifying the screen.
 */
package com.alrorex.mm.ui.bindmobile;

import android.content.DialogInterface;

import com.alrorex.mm.model.ServiceCenter;

final class FindMContactIntroCancelListener implements DialogInterface.OnCancelListener {
    final FindMContactIntroUI activity;

    FindMContactIntroCancelListener(FindMContactIntroUI activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Without a registered listener nothing is removed and the screen is not notified.
        if (this.activity.sceneEndListener != null) {
            ServiceCenter.getNetSceneQueue().removeSceneEndListener(431, this.activity.sceneEndListener);
            FindMContactIntroUI.onCancelled(this.activity);
        }
    }
}
