/*
 * Task subclass tagged "CommandProcessor" that carries CommandData as input and a CommandFlag that
 * starts false.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class CommandProcessorEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public CommandData commandData = new CommandData();
    /**
     * Both holders are allocated here, so neither is null after construction.
     */
    public CommandFlag commandFlag = new CommandFlag();

    public CommandProcessorEvent() {
        this.id = "CommandProcessor";
        this.cancelled = defaultSticky;
    }
}
