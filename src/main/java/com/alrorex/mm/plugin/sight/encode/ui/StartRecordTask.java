/*
 * A Runnable that asks the recorder to start, and skips the request while the camera view has no
 * camera; toString appends a label that names the step.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

final class StartRecordTask implements Runnable {
    final SightCameraView cameraView;

    StartRecordTask(SightCameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public final void run() {
        if (cameraView.camera != null) {
            cameraView.recorder.requestStart();
        }
    }

    @Override
    public final String toString() {
        return super.toString() + "|startRecord";
    }
}
