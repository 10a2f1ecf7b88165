/*
 * Task subclass tagged "DismissAllSendFailNotification" with no payload; cancelled is copied from
 * defaultSticky at construction.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class DismissAllSendFailNotificationEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public DismissAllSendFailNotificationEvent() {
        this.id = "DismissAllSendFailNotification";
        this.cancelled = defaultSticky;
    }
}
