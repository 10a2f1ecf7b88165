package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class SendMsgFailNotificationEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public SendMsgFailNotificationData reqData;

    public SendMsgFailNotificationEvent() {
        // reqData is created up front, so a sender only needs to set userName and type.
        this.reqData = new SendMsgFailNotificationData();
        this.id = "SendMsgFailNotification";
        this.cancelled = defaultSticky;
    }
}
