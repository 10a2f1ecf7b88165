package com.alrorex.mm.plugin.sight.encode.ui;

import com.alrorex.mm.event.SightSendResultEvent;
import com.alrorex.mm.plugin.sight.base.SightFileUtil;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.util.ByteUtil;

/**
 * Posts a type 1 result event for the recorder's output.
 */
final class SightSendTask implements Runnable {
    final MainSightContainerView containerView;

    SightSendTask(MainSightContainerView containerview) {
        this.containerView = containerview;
    }

    @Override
    public final void run() {
        SightSendResultEvent sightevent = new SightSendResultEvent();
        sightevent.request.type = 1;
        sightevent.request.videoPath = containerView.cameraView.getOutputPath();
        // The sent flag holds the result of ByteUtil.checkPath on that output path.
        sightevent.request.sent = ByteUtil.checkPath(sightevent.request.videoPath);
        // Handlers such as SightResultListener receive this event and set muxDone.
        EventCenter.getHandler().post(sightevent);
        // the last sight's first frame covers the preview until the camera is ready
        SightFileUtil.saveThumb(sightevent.request.videoPath, SightFileUtil.newThumbnailPath());
    }
}
