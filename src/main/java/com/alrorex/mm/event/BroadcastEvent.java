/*
 * Task with id "Broadcast" that carries a BroadcastData as input and a UINotifyData as its status,
 * and whose cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class BroadcastEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public BroadcastData broadcastData = new BroadcastData();
    public UINotifyData broadcastStatus = new UINotifyData();

    public BroadcastEvent() {
        id = "Broadcast";
        cancelled = sSticky;
    }
}
