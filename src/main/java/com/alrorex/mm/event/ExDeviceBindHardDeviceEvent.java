/*
 * Task subclass tagged "ExDeviceBindHardDevice" that holds a BindHardDeviceRequest as input and a
 * BindHardDeviceResult as output.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ExDeviceBindHardDeviceEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public BindHardDeviceRequest bindHardRequest = new BindHardDeviceRequest();
    /**
     * Both holders are allocated here, and their NetSceneBase fields start null.
     */
    public BindHardDeviceResult bindHardResult = new BindHardDeviceResult();

    public ExDeviceBindHardDeviceEvent() {
        this.id = "ExDeviceBindHardDevice";
        this.cancelled = defaultSticky;
    }
}
