/*
 * Task holding a SendAppMsgData allocated up front, so senders can set mediaMessage and scene
 * directly; its id is SendAppMsg.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class SendAppMsgEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public SendAppMsgData reqData;

    public SendAppMsgEvent() {
        this.reqData = new SendAppMsgData();
        this.id = "SendAppMsg";
        this.cancelled = defaultSticky;
    }
}
