/*
 * Checks the name typed into a rename dialog. When it differs from the device's current name, it
 * sends a rename request with the uid, the trimmed name and the device type, then shows a waiting
 * dialog. Cancelling that dialog cancels the request through RenameCancelListener.
 */
package com.alrorex.mm.plugin.safedevice.ui;

import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.display.DisplayUtil;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.plugin.safedevice.storage.DeviceRenameRequest;
import com.alrorex.mm.plugin.safedevice.storage.SafeDeviceInfo;
import com.alrorex.mm.ui.base.AlertDialogs;
import com.alrorex.mm.ui.base.InputConfirmCallback;

final class DeviceRenameValidator implements InputConfirmCallback {
    final MySafeDeviceListUI activity;
    final SafeDeviceInfo device;

    DeviceRenameValidator(MySafeDeviceListUI myActivity, SafeDeviceInfo deviceInfo) {
        this.activity = myActivity;
        this.device = deviceInfo;
    }

    @Override
    public final boolean onConfirm(String charSequence) {
        // Null is treated as empty, and the text is trimmed, so "  Phone " is compared and sent as
        // "Phone". An unchanged name returns true without any request, while an all-blank one
        // shows a toast and returns false.
        String str = charSequence == null ? "" : charSequence;
        String trim = str.trim();
        if (trim.equals(this.device.field_name)) {
            return true;
        }
        if (trim.length() <= 0) {
            AlertDialogs.showToast(this.activity.getActivityContext(), this.activity.getString(ResourceIds3.safe_device_name_empty));
            return false;
        }
        DeviceRenameRequest deviceRenameRequest = new DeviceRenameRequest(this.device.field_uid, trim, this.device.field_devicetype);
        ServiceCenter.getNetSceneQueue().doScene(deviceRenameRequest);
        // Dismisses any earlier progress dialog before the field is overwritten, so it is not left
        // on screen with no reference to it.
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        this.activity.progressDialog = AlertDialogs.showProgress(this.activity, DisplayUtil.getString(this.activity, ResourceIds3.app_waiting), true, new RenameCancelListener(this, deviceRenameRequest));
        return true;
    }
}
