/*
 * Dialog handler that sets the account name to an empty string and then exits through MMAppMgr.
 */
package com.alrorex.mm.ui;

import android.content.DialogInterface;

import com.alrorex.mm.model.ServiceCenter;

final class LogoutConfirmListener implements DialogInterface.OnClickListener {
    final LauncherUI launcherUI;

    LogoutConfirmListener(LauncherUI launcherUI) {
        this.launcherUI = launcherUI;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ServiceCenter.setAccountName("");
        MMAppMgr.exit();
    }
}
