/*
 * Task holding a SnsPostFailData created up front, so localMsgId reads -1 until a sender sets it.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class SnsPostFailEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public SnsPostFailData reqData;

    public SnsPostFailEvent() {
        this.reqData = new SnsPostFailData();
        this.id = "SnsPostFail";
        this.cancelled = defaultSticky;
    }
}
