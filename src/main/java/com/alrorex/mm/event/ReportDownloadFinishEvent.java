/*
 * Task holding a ReportDownloadFinishData allocated up front; its id is ReportDownloadFinish, and
 * cancelled is copied from defaultSticky at construction time.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ReportDownloadFinishEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public ReportDownloadFinishData reqData;

    public ReportDownloadFinishEvent() {
        this.reqData = new ReportDownloadFinishData();
        this.id = "ReportDownloadFinish";
        this.cancelled = defaultSticky;
    }
}
