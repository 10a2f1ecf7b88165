/*
 * Offers only a static helper, since the private constructor blocks instances.
 */
package com.alrorex.mm.compatible.device;

import android.os.Build;

/**
 * Describes the device for logs.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getDeviceDescription() {
        // Produces "MANUFACTURER MODEL Android RELEASE (SDK_INT)" with single spaces, read live
        // from android.os.Build on each call.
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")";
    }
}
