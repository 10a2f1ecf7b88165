/*
 * Task subclass tagged "ExtCallBiz" with one CallBizData that holds both the inputs and retCode.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ExtCallBizEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public CallBizData callBizData = new CallBizData();

    public ExtCallBizEvent() {
        this.id = "ExtCallBiz";
        this.cancelled = defaultSticky;
    }
}
