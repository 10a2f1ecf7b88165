/*
 * Base for event handlers whose priority is fixed at construction; subclasses decide in handle
 * what to do with each task.
 */
package com.alrorex.mm.sdk.event;

public abstract class PriorityHandler {
    private final int priority;

    public PriorityHandler(int i) {
        this.priority = i;
    }

    public abstract boolean handle(Task task);

    public final int getPriority() {
        return this.priority;
    }
}
