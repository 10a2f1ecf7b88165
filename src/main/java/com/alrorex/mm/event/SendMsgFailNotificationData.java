package com.alrorex.mm.event;

/**
 * type starts at 0; userName starts null.
 */
public final class SendMsgFailNotificationData {
    public String userName;
    public int type = 0;
}
