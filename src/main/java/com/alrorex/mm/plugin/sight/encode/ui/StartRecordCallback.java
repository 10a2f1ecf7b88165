/*
 * A timer callback that starts a sight recording. It prepares the container, clears muxDone,
 * configures the camera view with recordParams, starts capture and then reports the start.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import com.alrorex.mm.plugin.report.service.BindQQReport;
import com.alrorex.mm.sdk.platformtools.DataFlowCallback;
import com.alrorex.mm.sdk.platformtools.Log;

final class StartRecordCallback implements DataFlowCallback {
    final MainSightContainerView containerView;

    StartRecordCallback(MainSightContainerView containerview) {
        this.containerView = containerview;
    }

    @Override
    public final boolean onTimerExpired() {
        Log.i("!44@/B4Tb64lLpKAfMIFnYldsz1A02UYN/YVEbaF1ExyUNI=", "start record");
        containerView.prepareRecord();
        // Clearing muxDone stops SightResultListener from returning the previous output path to
        // type 2 requests until a type 1 event marks the new sight as muxed.
        containerView.muxDone = false;
        containerView.cameraView.configure(containerView.recordParams);
        containerView.cameraView.startCapture();
        // Mode is 3 in chat mode and 1 otherwise, the same codes that SightResultListener reports
        // with.
        int mode = containerView.chatMode ? 3 : 1;
        BindQQReport.INSTANCE.report(11443, mode, 2, 0);
        return false;
    }
}
