/*
 * Task with id "TalkRoomReportMgr" that carries a TalkRoomReportData whose reported flag starts
 * false, and whose cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class TalkRoomReportMgrEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public TalkRoomReportData reportData = new TalkRoomReportData();

    public TalkRoomReportMgrEvent() {
        id = "TalkRoomReportMgr";
        cancelled = sSticky;
    }
}
