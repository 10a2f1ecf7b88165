/*
 * A Runnable that shows a toast with the sight error string, using the camera view's context, and
 * then resets the camera view.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.ui.base.AlertDialogs;

final class RecordErrorTask implements Runnable {
    final SightCameraView cameraView;

    RecordErrorTask(SightCameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public final void run() {
        AlertDialogs.showToast(cameraView.getContext(), cameraView.getContext().getString(ResourceIds3.sightErrorText));
        cameraView.reset();
    }
}
