/*
 * Task whose ScanQRCodeOprationData is allocated in the constructor, so scanMode reads 0 until a
 * sender sets it; its id is ScanQRCodeOpration.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ScanQRCodeOprationEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public ScanQRCodeOprationData reqData;

    public ScanQRCodeOprationEvent() {
        this.reqData = new ScanQRCodeOprationData();
        this.id = "ScanQRCodeOpration";
        this.cancelled = defaultSticky;
    }
}
