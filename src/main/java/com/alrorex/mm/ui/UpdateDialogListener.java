/*
 * Dialog button handler that dismisses the update dialog through LauncherUI, whichever button
 * index is passed.
 */
package com.alrorex.mm.ui;

import android.content.DialogInterface;

final class UpdateDialogListener implements DialogInterface.OnClickListener {
    final LauncherUI launcherUI;

    UpdateDialogListener(LauncherUI launcherUI) {
        this.launcherUI = launcherUI;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.launcherUI.dismissUpdateDialog();
    }
}
