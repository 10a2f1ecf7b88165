/*
 * Runs when the delete waiting dialog is cancelled. It removes the pending delete request from the
 * network scene queue and tells the owning preference that deletion was cancelled.
 */
package com.alrorex.mm.plugin.safedevice.ui;

import android.content.DialogInterface;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.plugin.safedevice.storage.DeleteDeviceRequest;

final class DeleteCancelListener implements DialogInterface.OnCancelListener {
    final DeleteDeviceClickListener owner;
    final DeleteDeviceRequest request;

    DeleteCancelListener(DeleteDeviceClickListener deleteDeviceClickListener, DeleteDeviceRequest deleteDeviceRequest) {
        this.owner = deleteDeviceClickListener;
        this.request = deleteDeviceRequest;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancels by the same request instance that was queued and handed in at construction.
        ServiceCenter.getNetSceneQueue().cancel(this.request);
        this.owner.preference.onDeleteCanceled();
    }
}
