/*
 * Task subclass tagged "CheckLanguageChange" with no payload; cancelled is taken from
 * defaultSticky when the event is constructed.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class CheckLanguageChangeEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public CheckLanguageChangeEvent() {
        this.id = "CheckLanguageChange";
        this.cancelled = defaultSticky;
    }
}
