/*
 * Task with no fields of its own; its constructor sets only the id ResendAllFailNormalMsg and
 * copies defaultSticky into cancelled.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ResendAllFailNormalMsgEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;

    public ResendAllFailNormalMsgEvent() {
        this.id = "ResendAllFailNormalMsg";
        this.cancelled = defaultSticky;
    }
}
