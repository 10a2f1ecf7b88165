/*
 * Holds the device id string to query; it is null by default.
 */
package com.alrorex.mm.event;

public final class BindQueryRequest {
    public String deviceId;
}
