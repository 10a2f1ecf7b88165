/*
 * Calls finish on the owning ProgressDialogUI when any dialog button is clicked; the value of
 * which is ignored.
 */
package com.alrorex.mm.pluginsdk.downloader.ui;

import android.content.DialogInterface;

final class FinishOnClickListener implements DialogInterface.OnClickListener {
    final ProgressDialogUI dialog;

    FinishOnClickListener(ProgressDialogUI dialogui) {
        this.dialog = dialogui;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.dialog.finish();
    }
}
