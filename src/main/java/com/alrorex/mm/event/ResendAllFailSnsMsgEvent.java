/*
 * Task with no fields of its own; its constructor sets only the id ResendAllFailSnsMsg and copies
 * defaultSticky into cancelled.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ResendAllFailSnsMsgEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;

    public ResendAllFailSnsMsgEvent() {
        this.id = "ResendAllFailSnsMsg";
        this.cancelled = defaultSticky;
    }
}
