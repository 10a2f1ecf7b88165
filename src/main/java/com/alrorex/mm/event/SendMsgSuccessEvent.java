package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class SendMsgSuccessEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public SendMsgSuccessData data;

    public SendMsgSuccessEvent() {
        // reqData is allocated eagerly, so a sender can set msg without a null check.
        this.data = new SendMsgSuccessData();
        this.id = "SendMsgSuccess";
        this.cancelled = defaultSticky;
    }
}
