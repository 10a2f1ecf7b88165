/*
 * Task with id "BakPcCancelAuth" that carries no data, and whose cancelled flag starts as the
 * static sSticky value.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class BakPcCancelAuthEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;

    public BakPcCancelAuthEvent() {
        id = "BakPcCancelAuth";
        cancelled = sSticky;
    }
}
