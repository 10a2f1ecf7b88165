/*
 * Task carrying a ReportDelGameMsgData created in the constructor, so a sender fills appId,
 * appName, mediaTagName and pkgName without allocating it.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ReportDelGameMsgEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public ReportDelGameMsgData reqData;

    public ReportDelGameMsgEvent() {
        this.reqData = new ReportDelGameMsgData();
        this.id = "ReportDelGameMsg";
        this.cancelled = defaultSticky;
    }
}
