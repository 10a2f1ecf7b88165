/*
 * Sets the shared focus-returned flag when the camera finishes auto-focus, whether or not it
 * succeeded, so the next focus request can start.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import android.hardware.Camera;

import com.alrorex.mm.sdk.platformtools.Log;

final class AutoFocusListener implements Camera.AutoFocusCallback {
    AutoFocusListener() {
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        Log.v("!32@/B4Tb64lLpJusIoUV0UaqIQNp1QeHzmX", "auto focus callback");
        CameraFocusHandler.focusCallbackReturned = true;
    }
}
