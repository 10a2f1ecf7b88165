/*
 * Task subclass tagged "ExDeviceIBeaconRangingResult" that carries one IBeaconRangingResult with a
 * device id, major, minor and distance.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ExDeviceIBeaconRangingResultEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public IBeaconRangingResult rangingResult = new IBeaconRangingResult();

    public ExDeviceIBeaconRangingResultEvent() {
        this.id = "ExDeviceIBeaconRangingResult";
        this.cancelled = defaultSticky;
    }
}
