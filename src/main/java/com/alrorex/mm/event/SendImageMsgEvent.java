/*
 * Task whose SendImageMsgData is created in the constructor; msgStorage stays null until a sender
 * assigns it, and cancelled copies defaultSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class SendImageMsgEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public SendImageMsgData reqData;

    public SendImageMsgEvent() {
        this.reqData = new SendImageMsgData();
        this.id = "SendImageMsg";
        this.cancelled = defaultSticky;
    }
}
