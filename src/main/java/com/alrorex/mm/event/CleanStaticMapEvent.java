/*
 * Task subclass tagged "CleanStaticMap" with no payload; the constructor sets only id and
 * cancelled.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class CleanStaticMapEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public CleanStaticMapEvent() {
        this.id = "CleanStaticMap";
        this.cancelled = defaultSticky;
    }
}
