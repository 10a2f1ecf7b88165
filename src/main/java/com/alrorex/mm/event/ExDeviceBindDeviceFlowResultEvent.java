/*
 * Task subclass tagged "ExDeviceBindDeviceFlowResult" that carries a BindDeviceFlowResult whose
 * resultCode starts at -1.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ExDeviceBindDeviceFlowResultEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public BindDeviceFlowResult bindDeviceResult = new BindDeviceFlowResult();

    public ExDeviceBindDeviceFlowResultEvent() {
        this.id = "ExDeviceBindDeviceFlowResult";
        this.cancelled = defaultSticky;
    }
}
