/*
 * Holds one int scanMode for ScanQRCodeOprationEvent, initially 0.
 */
package com.alrorex.mm.event;

public final class ScanQRCodeOprationData {
    public int scanMode = 0;
}
