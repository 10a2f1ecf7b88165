package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class SendMsgFailEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public SendMsgFailData reqData;

    public SendMsgFailEvent() {
        // reqData is allocated here; msgStorage inside it starts null.
        this.reqData = new SendMsgFailData();
        this.id = "SendMsgFail";
        this.cancelled = defaultSticky;
    }
}
