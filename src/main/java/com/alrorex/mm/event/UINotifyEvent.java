/*
 * Task with id "UINotify" that carries one UINotifyData per instance, and whose cancelled flag
 * starts as sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class UINotifyEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public UINotifyData notifyData = new UINotifyData();

    public UINotifyEvent() {
        id = "UINotify";
        cancelled = sSticky;
    }
}
