/*
 * Task subclass tagged "ExtRequestAccountSync" with no payload; cancelled is copied from
 * defaultSticky at construction.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ExtRequestAccountSyncEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public ExtRequestAccountSyncEvent() {
        this.id = "ExtRequestAccountSync";
        this.cancelled = defaultSticky;
    }
}
