/*
 * Task with id "TraceOperation" that carries a TraceData whose traceLevel starts at -1, and whose
 * cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class TraceOperationEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public TraceData traceData = new TraceData();

    public TraceOperationEvent() {
        id = "TraceOperation";
        cancelled = sSticky;
    }
}
