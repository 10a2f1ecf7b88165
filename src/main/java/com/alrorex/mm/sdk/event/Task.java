/*
 * Base for events, carrying an id, a cancelled flag that subclasses may set, and an optional
 * callback runnable.
 */
package com.alrorex.mm.sdk.event;

public abstract class Task {
    protected boolean cancelled;
    public Runnable callback = null;
    protected String id;

    public final String getId() {
        return this.id;
    }

    public final boolean isCancelled() {
        return this.cancelled;
    }
}
