/*
 * Task with id "Switcher" that carries one SwitcherData per instance, and whose cancelled flag
 * starts as sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class SwitcherEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public SwitcherData switcherData = new SwitcherData();

    public SwitcherEvent() {
        id = "Switcher";
        cancelled = sSticky;
    }
}
