package com.alrorex.mm.sdk.event;

import android.os.Looper;

/**
 * Handlers are grouped under a string key. The boolean methods report whether the call had an
 * effect.
 */
public interface EventScheduler {
    boolean cancel(Task task);

    boolean contains(Task task);

    boolean register(String str, PriorityHandler priorityHandler);

    boolean removeTag(String str);

    boolean replace(String str, PriorityHandler priorityHandler);

    void schedule(Task task, Looper looper);

    boolean unregister(String str, PriorityHandler priorityHandler);

    /** Runs the handlers for task's id now, on the caller's thread. */
    void dispatch(Task task);

    void publish(Task task);

    /** schedule on the main looper. */
    void post(Task task);

    boolean addListener(String str, PriorityHandler priorityHandler);

    boolean removeListener(String str, PriorityHandler priorityHandler);
}
