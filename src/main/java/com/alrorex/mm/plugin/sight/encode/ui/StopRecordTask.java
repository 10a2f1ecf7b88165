/*
 * A Runnable that calls stopRecord on the camera view's recorder and hands over the stored
 * callback, leaving to the recorder when that callback runs; toString labels the step.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

final class StopRecordTask implements Runnable {
    final SightCameraView cameraView;
    final Runnable callback;

    StopRecordTask(SightCameraView cameraView, Runnable cb) {
        this.cameraView = cameraView;
        this.callback = cb;
    }

    @Override
    public final void run() {
        cameraView.recorder.stopRecord(callback);
    }

    @Override
    public final String toString() {
        return super.toString() + "|stopRecord";
    }
}
