/*
 * Task carrying a SendMsgData allocated at construction, so talker, content, type and flags can be
 * written directly; its id is SendMsg.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class SendMsgEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public SendMsgData reqData;

    public SendMsgEvent() {
        this.reqData = new SendMsgData();
        this.id = "SendMsg";
        this.cancelled = defaultSticky;
    }
}
