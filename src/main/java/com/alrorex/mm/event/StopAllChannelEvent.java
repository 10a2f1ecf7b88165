/*
 * Task with no payload and id StopAllChannel; cancelled starts from the static defaultSticky at
 * construction.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class StopAllChannelEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;

    public StopAllChannelEvent() {
        this.id = "StopAllChannel";
        this.cancelled = defaultSticky;
    }
}
