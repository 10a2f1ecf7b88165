/*
 * Task pairing a ScanBankcardProcessInput request with a ScanBankcardProcessOutput response, both
 * allocated in the constructor, so a sender fills the image fields and a handler writes its
 * results into response.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ScanBankcardProcessEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;
    public ScanBankcardProcessInput request;
    public ScanBankcardProcessOutput response;

    public ScanBankcardProcessEvent() {
        this.request = new ScanBankcardProcessInput();
        this.response = new ScanBankcardProcessOutput();
        this.id = "ScanBankcardProcess";
        this.cancelled = defaultSticky;
    }
}
