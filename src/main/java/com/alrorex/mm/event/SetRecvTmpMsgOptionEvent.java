/*
 * Task whose SetRecvTmpMsgOptionData is created up front; recvMsgList itself is not allocated, so
 * a sender must assign a list before adding to it.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class SetRecvTmpMsgOptionEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public SetRecvTmpMsgOptionData reqData;

    public SetRecvTmpMsgOptionEvent() {
        this.reqData = new SetRecvTmpMsgOptionData();
        this.id = "SetRecvTmpMsgOption";
        this.cancelled = defaultSticky;
    }
}
