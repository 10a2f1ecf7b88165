/*
 * Task subclass tagged "Activate" whose payload is a FavoriteResult2 instance created with the
 * event.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ActivateEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public FavoriteResult2 activateInfo = new FavoriteResult2();

    public ActivateEvent() {
        this.id = "Activate";
        // Copies defaultSticky here, so changing the static later affects only newly built events.
        this.cancelled = defaultSticky;
    }
}
