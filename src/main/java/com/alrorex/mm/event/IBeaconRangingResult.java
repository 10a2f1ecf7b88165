/*
 * Holds a device id plus major, minor and distance values, all zero initially.
 */
package com.alrorex.mm.event;

public final class IBeaconRangingResult {
    public String deviceId;
    public int major = 0;
    public int minor = 0;
    public double distance = 0.0d;
}
