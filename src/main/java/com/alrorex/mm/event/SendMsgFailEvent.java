package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class SendMsgFailEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public SendMsgFailData data;

    public SendMsgFailEvent() {
        // data is allocated here; msg inside it starts null.
        this.data = new SendMsgFailData();
        this.id = "SendMsgFail";
        this.cancelled = defaultSticky;
    }
}
