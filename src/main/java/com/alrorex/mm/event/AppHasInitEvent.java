/*
 * Task subclass tagged "APPHasInit" with no payload; its cancelled flag starts from defaultSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class AppHasInitEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public AppHasInitEvent() {
        this.id = "APPHasInit";
        this.cancelled = defaultSticky;
    }
}
