/*
 * A timer callback that turns the elapsed recording time into a progress fraction of a 6500 ms
 * limit, and ends the recording once that limit is passed.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import com.alrorex.mm.plugin.sight.encode.codec.EncodeStatus;
import com.alrorex.mm.sdk.platformtools.DataFlowCallback;

final class RecordProgressCallback implements DataFlowCallback {
    final SightCameraView cameraView;

    RecordProgressCallback(SightCameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public final boolean onTimerExpired() {
        float f = ((float) cameraView.recorder.getRecordTimeMs()) / 6500.0f;
        // Example: 3250 ms gives 0.5 and is shown. 7000 ms gives about 1.08; while the status is
        // Start it triggers waitForSend and onTimeUp instead, and in any other status it still
        // goes to setProgress.
        if (Float.compare(f, 1.0f) <= 0 || cameraView.recorder.getStatus() != EncodeStatus.Start) {
            cameraView.setProgress(f);
        } else {
            cameraView.recorder.waitForSend();
            SightCameraView.onTimeUp(cameraView);
        }
        return true;
    }
}
