/*
 * Task holding a ScanBankcardStartInput request and a ScanBankcardStartOutput response, both
 * created in the constructor; a sender sets enableFlash and the dimensions, and resultCode starts
 * at 0.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ScanBankcardStartEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public ScanBankcardStartInput request;
    public ScanBankcardStartOutput response;

    public ScanBankcardStartEvent() {
        this.request = new ScanBankcardStartInput();
        this.response = new ScanBankcardStartOutput();
        this.id = "ScanBankcardStart";
        this.cancelled = defaultSticky;
    }
}
