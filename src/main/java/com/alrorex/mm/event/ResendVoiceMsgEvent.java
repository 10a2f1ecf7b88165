/*
 * Task with a ResendVoiceMsgData allocated in the constructor; a sender sets msgStorage, and
 * cancelled starts from defaultSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ResendVoiceMsgEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public ResendVoiceMsgData reqData;

    public ResendVoiceMsgEvent() {
        this.reqData = new ResendVoiceMsgData();
        this.id = "ResendVoiceMsg";
        this.cancelled = defaultSticky;
    }
}
