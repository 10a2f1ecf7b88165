/*
 * A Runnable that closes the camera held by the given SightCameraTextureView; toString appends a
 * label that names the close step.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

final class CameraCloseTask implements Runnable {
    final SightCameraTextureView cameraView;

    CameraCloseTask(SightCameraTextureView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public final void run() {
        cameraView.camera.closeCamera();
    }

    @Override
    public final String toString() {
        return super.toString() + "|tryCloseCamera";
    }
}
