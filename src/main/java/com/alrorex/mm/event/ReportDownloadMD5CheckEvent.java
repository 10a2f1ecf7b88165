/*
 * Task whose reqData, a ReportDownloadMD5CheckData, exists from construction, so senders set the
 * hash strings directly; cancelled starts from defaultSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ReportDownloadMD5CheckEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public ReportDownloadMD5CheckData reqData;

    public ReportDownloadMD5CheckEvent() {
        this.reqData = new ReportDownloadMD5CheckData();
        this.id = "ReportDownloadMD5Check";
        this.cancelled = defaultSticky;
    }
}
