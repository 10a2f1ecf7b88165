package com.alrorex.mm.plugin.safedevice;

import android.os.Build;

import com.alrorex.mm.event.GetSafeDeviceNameOperation;
import com.alrorex.mm.event.GetSafeDeviceTypeOperation;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;

/**
 * Answers "GetSafeDeviceName" and "GetSafeDeviceType": this device's name (its model) and type
 * ("android-" and its SDK level), which a bind sends so that the server knows the device.
 */
public final class SafeDeviceInfoListener extends PriorityHandler {
    public SafeDeviceInfoListener() {
        super(0);
    }

    @Override
    public final boolean handle(Task task) {
        if (task instanceof GetSafeDeviceNameOperation) {
            ((GetSafeDeviceNameOperation) task).response.deviceName = Build.MODEL;
            return true;
        }
        if (task instanceof GetSafeDeviceTypeOperation) {
            ((GetSafeDeviceTypeOperation) task).response.deviceType = "android-" + Build.VERSION.SDK_INT;
            return true;
        }
        return false;
    }
}
