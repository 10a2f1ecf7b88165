/*
 * Dialog cancel handler that asks the shared network scene queue to cancel ExposeUI's current
 * exposeScene, so cancelling the dialog also stops that request.
 */
package com.alrorex.mm.ui;

import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;

import com.alrorex.mm.model.ServiceCenter;

final class ExposeUiCancelListener implements OnCancelListener {
    final ExposeUI exposeUi;

    ExposeUiCancelListener(ExposeUI exposeUI) {
        this.exposeUi = exposeUI;
    }

    public final void onCancel(DialogInterface dialog) {
        ServiceCenter.getNetSceneQueue().cancel(this.exposeUi.exposeScene);
    }
}
