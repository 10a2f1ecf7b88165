/*
 * Task whose ResendVoiceRemindMsgData exists from construction, so msgStorage can be assigned
 * directly; its id is ResendVoiceRemindMsg, and cancelled copies defaultSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ResendVoiceRemindMsgEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public ResendVoiceRemindMsgData reqData;

    public ResendVoiceRemindMsgEvent() {
        this.reqData = new ResendVoiceRemindMsgData();
        this.id = "ResendVoiceRemindMsg";
        this.cancelled = defaultSticky;
    }
}
