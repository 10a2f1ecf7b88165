/*
 * Opens the default camera with a 640x480 NV21 preview rotated 90 degrees, shows the preview on a
 * texture or a surface holder, and passes each preview frame to the given callback; closeCamera
 * undoes all of this. Both methods hold the monitor, so an open and a close never interleave.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.alrorex.mm.sdk.platformtools.Log;

/**
 * The back camera of a sight camera view: opened with a 640x480 NV21 preview turned to portrait,
 * whose frames go to the recorder.
 */
final class SightCamera {
    private static final String TAG = "!32@/B4Tb64lLpJusIoUV0UaqIQNp1QeHzmX";
    Camera camera;

    final synchronized boolean openCamera(Camera.PreviewCallback callback, SurfaceTexture texture, SurfaceHolder holder) {
        // If the camera is already open, this returns true without applying the new callback or
        // preview target.
        if (camera != null) {
            return true;
        }
        try {
            // Camera.open takes the first back-facing camera and returns null when the device has
            // none.
            camera = Camera.open();
            if (camera == null) {
                return false;
            }
            Camera.Parameters params = camera.getParameters();
            params.setPreviewSize(640, 480);
            params.setPreviewFormat(ImageFormat.NV21);
            camera.setParameters(params);
            camera.setDisplayOrientation(90);
            // A texture is used in preference to a holder; with neither, the preview starts with
            // no target until one is set.
            if (texture != null) {
                camera.setPreviewTexture(texture);
            } else if (holder != null) {
                camera.setPreviewDisplay(holder);
            }
            camera.setPreviewCallback(callback);
            camera.startPreview();
            return true;
        } catch (Exception e) {
            Log.e(TAG, "open camera error %s", e.getMessage());
            // Releases whatever part was opened, so a failed open leaves camera null.
            closeCamera();
            return false;
        }
    }

    final synchronized void closeCamera() {
        if (camera == null) {
            return;
        }
        try {
            // The callback is removed first, so no frame arrives during teardown.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
        } catch (Exception e) {
            Log.e(TAG, "close camera error %s", e.getMessage());
        }
        // Nulled even if stopPreview or release throws, so a later open starts afresh.
        camera = null;
    }
}
