/*
 * Dialog button handler with an empty onClick, so pressing its button has no effect beyond the
 * dialog's own default handling.
 */
package com.alrorex.mm.ui;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class LauncherUiEmptyDialogListener implements OnClickListener {
    final LauncherUI launcherUi;

    LauncherUiEmptyDialogListener(LauncherUI launcherUI) {
        this.launcherUi = launcherUI;
    }

    public final void onClick(DialogInterface dialog, int whichButton) {
    }
}
