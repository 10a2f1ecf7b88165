/*
 * Calls finish on the owning ProgressDialogUI when its dialog is cancelled, for example with the
 * back key.
 */
package com.alrorex.mm.pluginsdk.downloader.ui;

import android.content.DialogInterface;

final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    final ProgressDialogUI dialog;

    FinishOnCancelListener(ProgressDialogUI dialogui) {
        this.dialog = dialogui;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.dialog.finish();
    }
}
