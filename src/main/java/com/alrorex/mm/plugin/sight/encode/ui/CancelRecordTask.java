/*
 * A Runnable that cancels the view's recorder, and does nothing while no camera is set; toString
 * appends a label that names the step.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

final class CancelRecordTask implements Runnable {
    final SightCameraView cameraView;

    CancelRecordTask(SightCameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public final void run() {
        if (cameraView.camera != null) {
            cameraView.recorder.cancel();
        }
    }

    @Override
    public final String toString() {
        return super.toString() + "|cancelRecord";
    }
}
