/*
 * Task subclass tagged "DynamicConfigUpdated" with no payload; cancelled comes from defaultSticky
 * each time an instance is built.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class DynamicConfigUpdatedEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public DynamicConfigUpdatedEvent() {
        this.id = "DynamicConfigUpdated";
        this.cancelled = defaultSticky;
    }
}
