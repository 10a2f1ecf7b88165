/*
 * Task subclass tagged "CheckGcmRegister" with no payload; the constructor sets only id and
 * cancelled.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class CheckGcmRegisterEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public CheckGcmRegisterEvent() {
        this.id = "CheckGcmRegister";
        this.cancelled = defaultSticky;
    }
}
