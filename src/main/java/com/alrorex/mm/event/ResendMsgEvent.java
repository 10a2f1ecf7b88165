/*
 * Task whose ResendMsgData is created in the constructor, leaving msgStorage null until a sender
 * sets it; its id is ResendMsg.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ResendMsgEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public ResendMsgData reqData;

    public ResendMsgEvent() {
        this.reqData = new ResendMsgData();
        this.id = "ResendMsg";
        this.cancelled = defaultSticky;
    }
}
