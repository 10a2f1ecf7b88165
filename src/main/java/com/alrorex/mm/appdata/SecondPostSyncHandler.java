package com.alrorex.mm.appdata;

import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;

/**
 * The second "PostSyncTask" listener of RegCodeCore; nothing in the first commit says what it
 * does after a sync, so it lets the event pass.
 */
public final class SecondPostSyncHandler extends PriorityHandler {
    public SecondPostSyncHandler() {
        super(0);
    }

    @Override
    public final boolean handle(Task task) {
        return false;
    }
}
