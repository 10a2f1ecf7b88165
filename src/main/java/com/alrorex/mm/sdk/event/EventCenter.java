/*
 * Keeps one process-wide EventScheduler in a static field; getHandler and getInstance both return
 * whatever setHandler last stored, or null before any call.
 */
package com.alrorex.mm.sdk.event;

public final class EventCenter {
    public static EventScheduler handler = null;

    public static final void setHandler(EventScheduler eventScheduler) {
        handler = eventScheduler;
    }

    public static final EventScheduler getHandler() {
        return handler;
    }

    public static final EventScheduler getInstance() {
        return handler;
    }
}
