/*
 * Task with no payload and id SnsSync; cancelled is copied from defaultSticky at construction.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class SnsSyncEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;

    public SnsSyncEvent() {
        this.id = "SnsSync";
        this.cancelled = defaultSticky;
    }
}
