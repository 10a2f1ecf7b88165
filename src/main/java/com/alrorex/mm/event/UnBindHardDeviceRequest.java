/*
 * Holds the device id string for the unbind request.
 */
package com.alrorex.mm.event;

public final class UnBindHardDeviceRequest {
    public String deviceId;
}
