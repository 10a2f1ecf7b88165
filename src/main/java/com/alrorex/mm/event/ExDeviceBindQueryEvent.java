/*
 * Task subclass tagged "ExDeviceBindQuery" that pairs a BindQueryRequest device id with a
 * BindQueryResult bound flag that starts false.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ExDeviceBindQueryEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public BindQueryRequest bindQueryRequest = new BindQueryRequest();
    public BindQueryResult bindQueryResult = new BindQueryResult();

    public ExDeviceBindQueryEvent() {
        this.id = "ExDeviceBindQuery";
        this.cancelled = defaultSticky;
    }
}
