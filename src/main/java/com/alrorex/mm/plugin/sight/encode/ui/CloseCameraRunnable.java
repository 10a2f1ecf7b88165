/*
 * Task that closes the camera held by the given surface view when run, and labels itself with a
 * suffix in its string form.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

final class CloseCameraRunnable implements Runnable {
    final SightCameraSurfaceView surfaceView;

    CloseCameraRunnable(SightCameraSurfaceView sightCameraSurfaceView) {
        this.surfaceView = sightCameraSurfaceView;
    }

    @Override
    public final void run() {
        this.surfaceView.camera.closeCamera();
    }

    @Override
    public final String toString() {
        return super.toString() + "|tryCloseCamera";
    }
}
