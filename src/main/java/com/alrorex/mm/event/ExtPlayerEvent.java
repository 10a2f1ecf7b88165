/*
 * Task subclass tagged "ExtPlayer" that carries a PlayerCommand and a PlayerState whose done flag
 * starts false.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ExtPlayerEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public PlayerCommand playerCommand = new PlayerCommand();
    public PlayerState playerState = new PlayerState();

    public ExtPlayerEvent() {
        this.id = "ExtPlayer";
        this.cancelled = defaultSticky;
    }
}
