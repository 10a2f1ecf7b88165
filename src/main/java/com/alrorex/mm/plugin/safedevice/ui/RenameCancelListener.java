/*
 * Cancel listener for the rename waiting dialog. When the dialog is cancelled, it removes the
 * pending rename request from the network scene queue. Unlike the delete counterpart, it notifies
 * nothing else.
 */
package com.alrorex.mm.plugin.safedevice.ui;

import android.content.DialogInterface;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.plugin.safedevice.storage.DeviceRenameRequest;

final class RenameCancelListener implements DialogInterface.OnCancelListener {
    final DeviceRenameValidator owner;
    final DeviceRenameRequest request;

    RenameCancelListener(DeviceRenameValidator deviceRenameValidator, DeviceRenameRequest deviceRenameRequest) {
        this.owner = deviceRenameValidator;
        this.request = deviceRenameRequest;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ServiceCenter.getNetSceneQueue().cancel(this.request);
    }
}
