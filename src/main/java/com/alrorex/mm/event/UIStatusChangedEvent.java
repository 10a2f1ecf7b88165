/*
 * Task with id "UIStatusChanged" that carries a UIStatusData with a type and list positions, and
 * whose cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class UIStatusChangedEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public UIStatusData statusData = new UIStatusData();

    public UIStatusChangedEvent() {
        id = "UIStatusChanged";
        cancelled = sSticky;
    }
}
