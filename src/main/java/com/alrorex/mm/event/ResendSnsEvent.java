/*
 * Task holding a ResendSnsData created up front, so its retryCount reads -1 until a sender
 * overwrites it.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ResendSnsEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public ResendSnsData reqData;

    public ResendSnsEvent() {
        this.reqData = new ResendSnsData();
        this.id = "ResendSns";
        this.cancelled = defaultSticky;
    }
}
