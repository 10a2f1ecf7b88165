/*
 * Task with id "WatchAppIdReg" that carries a WatchAppIdRegData as input and a WatchAppIdRegCursor
 * holding a Cursor, and whose cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class WatchAppIdRegEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public WatchAppIdRegData appIdRegData = new WatchAppIdRegData();
    public WatchAppIdRegCursor appIdRegCursor = new WatchAppIdRegCursor();

    public WatchAppIdRegEvent() {
        id = "WatchAppIdReg";
        cancelled = sSticky;
    }
}
