/*
 * Task with id "UnreadChange" that carries no data, and whose cancelled flag copies the static
 * sSticky at construction.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class UnreadChangeEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;

    public UnreadChangeEvent() {
        id = "UnreadChange";
        cancelled = sSticky;
    }
}
