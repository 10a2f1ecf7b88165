/*
 * Task subclass tagged "ExDeviceUnBindHardDevice" that carries an UnBindHardDeviceRequest whose
 * device id is null until set.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ExDeviceUnBindHardDeviceEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public UnBindHardDeviceRequest unbindRequest = new UnBindHardDeviceRequest();

    public ExDeviceUnBindHardDeviceEvent() {
        this.id = "ExDeviceUnBindHardDevice";
        this.cancelled = defaultSticky;
    }
}
