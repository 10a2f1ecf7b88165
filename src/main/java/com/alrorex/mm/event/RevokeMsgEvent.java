/*
 * Task holding a RevokeMsgData allocated at construction, so msgId, message and msgSvrId can be
 * set directly; its id is RevokeMsg.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class RevokeMsgEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public RevokeMsgData reqData;

    public RevokeMsgEvent() {
        this.reqData = new RevokeMsgData();
        this.id = "RevokeMsg";
        this.cancelled = defaultSticky;
    }
}
