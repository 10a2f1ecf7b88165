/*
 * Runnable that, when run, hands its stored item list to the dispatcher given at construction in a
 * single enqueueAll call.
 */
package com.alrorex.mm.sync;

import com.alrorex.mm.model.MessageDispatcher;

import java.util.List;

final class BatchUpdateTask implements Runnable {
    final SyncQueue owner;
    final MessageDispatcher model;
    final List items;

    BatchUpdateTask(SyncQueue owner, MessageDispatcher model, List items) {
        this.owner = owner;
        this.model = model;
        this.items = items;
    }

    @Override
    public final void run() {
        this.model.enqueueAll(this.items);
    }
}
