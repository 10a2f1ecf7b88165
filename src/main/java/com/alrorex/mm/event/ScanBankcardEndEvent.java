/*
 * Task with no payload and id ScanBankcardEnd; cancelled is copied from the static defaultSticky
 * at construction.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ScanBankcardEndEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;

    public ScanBankcardEndEvent() {
        this.id = "ScanBankcardEnd";
        this.cancelled = defaultSticky;
    }
}
