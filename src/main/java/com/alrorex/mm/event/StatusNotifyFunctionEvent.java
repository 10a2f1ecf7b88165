/*
 * Task holding a StatusNotifyFunctionData allocated at construction, so funcName, timestamp,
 * statusCode and statusMsg can be written directly; its id is StatusNotifyFunction.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class StatusNotifyFunctionEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public StatusNotifyFunctionData reqData;

    public StatusNotifyFunctionEvent() {
        this.reqData = new StatusNotifyFunctionData();
        this.id = "StatusNotifyFunction";
        this.cancelled = defaultSticky;
    }
}
