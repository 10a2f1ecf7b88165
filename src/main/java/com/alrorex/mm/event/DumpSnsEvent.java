/*
 * Task subclass tagged "DumpSns" with no payload; only id and cancelled are set.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class DumpSnsEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public DumpSnsEvent() {
        this.id = "DumpSns";
        this.cancelled = defaultSticky;
    }
}
