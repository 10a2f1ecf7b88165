/*
 * Handles SightSendResultEvent tasks for the container view by switching on the request type. Type
 * 0 ends sharing and then, depending on chat mode and whether the sight was sent, reports, shows
 * the panel or schedules a new recording. Type 1 marks muxing done and then either finishes a
 * waiting send, hides the panel in chat mode, or starts recording again. Type 2 answers with the
 * camera view's output path once muxing is done.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import com.alrorex.mm.event.SightSendResultEvent;
import com.alrorex.mm.plugin.report.service.BindQQReport;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;
import com.alrorex.mm.sdk.platformtools.Log;

final class SightResultListener extends PriorityHandler {
    final MainSightContainerView containerView;

    SightResultListener(MainSightContainerView containerView) {
        super(0);
        this.containerView = containerView;
    }

    @Override
    public final boolean handle(Task task) {
        // A task that is not a SightSendResultEvent throws ClassCastException here.
        SightSendResultEvent event = (SightSendResultEvent) task;
        Log.i("!44@/B4Tb64lLpKAfMIFnYldsz1A02UYN/YVEbaF1ExyUNI=", "on sight send result back, type %d, waitSend %B", new Object[]{Integer.valueOf(event.request.type), Boolean.valueOf(containerView.loadingDialog != null)});
        // Types other than 0, 1 and 2 take no action, and every path returns false.
        switch (event.request.type) {
            case 0:
                MainSightContainerView.endSharing(containerView);
                // In chat mode a sent sight is only reported, with code 3; an unsent one gets no
                // further action.
                if (containerView.chatMode) {
                    if (event.request.sent) {
                        BindQQReport.INSTANCE.report(11443, 3, 4, 0);
                        break;
                    }
                } else if (event.request.sent) {
                    BindQQReport.INSTANCE.report(11443, 1, 4, 0);
                    containerView.setPanelShown(true);
                    break;
                } else {
                    // Outside chat mode an unsent sight starts recording again after 500 ms
                    // through SightResultDelayTask.
                    containerView.postDelayed(new SightResultDelayTask(this), 500);
                    break;
                }
                break;
            case 1:
                containerView.muxDone = true;
                // An open wait dialog takes priority: it is dismissed, the waiting send goes out
                // and the view reset; recording does not restart.
                if (containerView.loadingDialog != null) {
                    containerView.loadingDialog.dismiss();
                    MainSightContainerView.clearLoadingDialog(containerView);
                    containerView.sendToFriend();
                    containerView.reset();
                    break;
                } else if (containerView.chatMode) {
                    containerView.setPanelShown(false);
                    containerView.togglePlayback();
                    break;
                } else {
                    containerView.startSightRecord();
                    containerView.togglePlayback();
                    break;
                }
            case 2:
                // The response path is filled in only after a type 1 event has set muxDone and
                // before StartRecordCallback clears it again.
                if (containerView.muxDone) {
                    event.response.videoPath = containerView.cameraView.getOutputPath();
                    break;
                }
                break;
        }
        return false;
    }
}
