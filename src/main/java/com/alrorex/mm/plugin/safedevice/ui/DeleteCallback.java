/*
 * Handles the result of deleting a safe device for MySafeDeviceListUI. On success it removes the
 * device's preference, refreshes the screen, restores the edit menu item, flips the edit state and
 * reloads the list. On failure it only logs the message.
 */
package com.alrorex.mm.plugin.safedevice.ui;

import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.sdk.platformtools.Log;

final class DeleteCallback implements DeleteErrorCallback, DeleteSuccessCallback {
    final MySafeDeviceListUI activity;

    private DeleteCallback(MySafeDeviceListUI mySafeDeviceListUI) {
        this.activity = mySafeDeviceListUI;
    }

    // Entry point for callers outside this class; the extra argument is ignored.
    DeleteCallback(MySafeDeviceListUI mySafeDeviceListUI, byte accessMarker) {
        this(mySafeDeviceListUI);
    }

    @Override
    public final void onSuccess(String str) {
        this.activity.preferenceScreen.removePreferenceByKey(str);
        this.activity.refreshHandler.sendEmptyMessage(0);
        this.activity.addTextOptionMenu(0, this.activity.getString(ResourceIds3.safe_device_edit), this.activity.optionMenuListener);
        // Bitwise complement toggles between two values: 0 becomes -1, and -1 becomes 0.
        this.activity.editState = ~this.activity.editState;
        this.activity.refreshDeviceList(this.activity.listMode);
    }

    @Override
    public final void onError(String str) {
        Log.e("!44@/B4Tb64lLpK17Cy+IK1HH08djXQCkIZFwr3WucVnP+g=", "delete safedevice failed" + str);
    }
}
