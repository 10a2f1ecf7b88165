/*
 * Task with no payload and id ShouldRescanMessages; apart from the id, its constructor only copies
 * defaultSticky into cancelled.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ShouldRescanMessagesEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;

    public ShouldRescanMessagesEvent() {
        this.id = "ShouldRescanMessages";
        this.cancelled = defaultSticky;
    }
}
