/*
 * Task with id "UpdateSnsHeaderNotiftyList" that carries no data, and whose cancelled flag copies
 * the static sSticky at construction.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class UpdateSnsHeaderNotiftyListEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;

    public UpdateSnsHeaderNotiftyListEvent() {
        id = "UpdateSnsHeaderNotiftyList";
        cancelled = sSticky;
    }
}
