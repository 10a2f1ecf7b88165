/*
 * Starts deleting a safe device when index 0 of the dialog is chosen. It hooks the preference up
 * for the end of the delete and queues a delete request built from the device's uid. It then shows
 * a waiting dialog whose cancel listener cancels that same request.
 */
package com.alrorex.mm.plugin.safedevice.ui;

import android.content.DialogInterface;

import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.display.DisplayUtil;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.plugin.safedevice.storage.DeleteDeviceRequest;
import com.alrorex.mm.ui.base.AlertDialogs;

final class DeleteDeviceClickListener implements DialogInterface.OnClickListener {
    final SafeDeviceListPreference preference;

    DeleteDeviceClickListener(SafeDeviceListPreference safeDeviceListPreference) {
        this.preference = safeDeviceListPreference;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only index 0 starts a delete; every other index returns without doing anything.
        switch (i) {
            case 0:
                SafeDeviceListPreference.listenForDeleteEnd(this.preference);
                DeleteDeviceRequest deleteDeviceRequest = new DeleteDeviceRequest(this.preference.getDeviceInfo().field_uid);
                ServiceCenter.getNetSceneQueue().doScene(deleteDeviceRequest);
                this.preference.progressDialog = AlertDialogs.showProgress(this.preference.context, DisplayUtil.getString(this.preference.context, ResourceIds3.app_waiting), true, new DeleteCancelListener(this, deleteDeviceRequest));
                return;
            default:
                return;
        }
    }
}
