/*
 * Task subclass tagged "ExDeviceGetBoundDevices" with no payload; the constructor sets only id and
 * cancelled.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ExDeviceGetBoundDevicesEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public ExDeviceGetBoundDevicesEvent() {
        this.id = "ExDeviceGetBoundDevices";
        this.cancelled = defaultSticky;
    }
}
