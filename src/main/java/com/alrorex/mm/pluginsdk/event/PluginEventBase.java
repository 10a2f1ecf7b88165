package com.alrorex.mm.pluginsdk.event;

import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;

/**
 * A listener for storage-notify events; each event goes to onStorageNotifyEvent and is left for
 * the other listeners.
 */
public abstract class PluginEventBase extends PriorityHandler {
    public PluginEventBase(int priority) {
        super(priority);
    }

    @Override
    public final boolean handle(Task task) {
        onStorageNotifyEvent(task);
        return false;
    }

    public abstract void onStorageNotifyEvent(Task event);
}
