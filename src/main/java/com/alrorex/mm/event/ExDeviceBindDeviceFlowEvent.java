/*
 * Task subclass tagged "ExDeviceBindDeviceFlow" that carries a BindDeviceFlowRequest with a device
 * id and a confirmed flag.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ExDeviceBindDeviceFlowEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public BindDeviceFlowRequest bindDeviceRequest = new BindDeviceFlowRequest();

    public ExDeviceBindDeviceFlowEvent() {
        this.id = "ExDeviceBindDeviceFlow";
        this.cancelled = defaultSticky;
    }
}
