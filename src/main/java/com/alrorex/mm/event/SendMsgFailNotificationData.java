package com.alrorex.mm.event;

/**
 * failCount starts at 0; appName starts null.
 */
public final class SendMsgFailNotificationData {
    public String appName;
    public int failCount = 0;
}
