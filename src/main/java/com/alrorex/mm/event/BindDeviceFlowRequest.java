/*
 * Holds a device id string and a confirmed flag that starts false.
 */
package com.alrorex.mm.event;

public final class BindDeviceFlowRequest {
    public String deviceId;
    public boolean confirmed = false;
}
