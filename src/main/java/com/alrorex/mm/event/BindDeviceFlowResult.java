/*
 * Holds a device id and a result code that starts at -1.
 */
package com.alrorex.mm.event;

public final class BindDeviceFlowResult {
    public String deviceId;
    public int resultCode = -1;
}
