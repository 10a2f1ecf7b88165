/*
 * Dialog button handler that launches an intent through IntentUtil with the request code given at
 * construction. Any exception is logged together with that code, so it never leaves the dialog
 * callback.
 */
package com.alrorex.mm.ui;

import android.content.DialogInterface;

import com.alrorex.mm.sdk.platformtools.IntentUtil;
import com.alrorex.mm.sdk.platformtools.Log;

final class IntentLaunchListener implements DialogInterface.OnClickListener {
    final int requestCode;
    final LauncherUI launcherUI;

    IntentLaunchListener(LauncherUI launcherUI, int i) {
        this.launcherUI = launcherUI;
        this.requestCode = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            IntentUtil.launchIntent(this.launcherUI, this.requestCode);
        } catch (Exception e) {
            Log.printErrStackTrace("IntentLaunchListener", e, "launchIntent failed, requestCode=%d", this.requestCode);
        }
    }
}
