/*
 * Dialog button listener that reloads the activity's device list in its current list mode,
 * whichever button index is clicked.
 */
package com.alrorex.mm.plugin.safedevice.ui;

import android.content.DialogInterface;

final class DialogConfirmListener implements DialogInterface.OnClickListener {
    final MySafeDeviceListUI activity;

    DialogConfirmListener(MySafeDeviceListUI mySafeDeviceListUI) {
        this.activity = mySafeDeviceListUI;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.refreshDeviceList(this.activity.listMode);
    }
}
