/*
 * Wraps a dispatcher and a task as a Runnable, so running it later hands that task to the
 * dispatcher's dispatch method.
 */
package com.alrorex.mm.sdk.event;

final class DispatchTask implements Runnable {
    final EventDispatcher dispatcher;
    final Task event;

    DispatchTask(EventDispatcher dispatcher, Task event) {
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public final void run() {
        this.dispatcher.dispatch(this.event);
    }
}
