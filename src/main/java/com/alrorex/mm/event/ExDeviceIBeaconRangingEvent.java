/*
 * Task subclass tagged "ExDeviceIBeaconRanging" that pairs an IBeaconRangingRequest with an
 * IBeaconRangingState.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ExDeviceIBeaconRangingEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public IBeaconRangingRequest rangingRequest = new IBeaconRangingRequest();
    /**
     * The state's ranging flag starts false in every new event.
     */
    public IBeaconRangingState rangingState = new IBeaconRangingState();

    public ExDeviceIBeaconRangingEvent() {
        this.id = "ExDeviceIBeaconRanging";
        this.cancelled = defaultSticky;
    }
}
