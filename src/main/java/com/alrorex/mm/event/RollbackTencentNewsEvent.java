/*
 * Task with a RollbackTencentNewsData allocated up front; a sender writes msgSvrId, and cancelled
 * starts from defaultSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class RollbackTencentNewsEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public RollbackTencentNewsData reqData;

    public RollbackTencentNewsEvent() {
        this.reqData = new RollbackTencentNewsData();
        this.id = "RollbackTencentNews";
        this.cancelled = defaultSticky;
    }
}
