package com.alrorex.mm.sdk.event;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The one EventScheduler of the app (set into EventCenter at start). Handlers are kept per key,
 * highest priority first, equal priorities in the order they were registered; a handler added
 * twice runs twice. dispatch runs the handlers for the task's id on the caller's thread, over a
 * copy of the list, so a handler may unregister itself or publish another event; then the task's
 * callback, if any. schedule hands the task to a Looper through a DispatchTask.
 */
public final class EventDispatcher implements EventScheduler {
    private final HashMap<String, List<PriorityHandler>> handlers = new HashMap<String, List<PriorityHandler>>();
    private final HashMap<Task, Handler> pending = new HashMap<Task, Handler>();
    private final PriorityComparator comparator = new PriorityComparator(this);

    @Override
    public synchronized boolean register(String str, PriorityHandler priorityHandler) {
        List<PriorityHandler> list = this.handlers.get(str);
        if (list == null) {
            list = new ArrayList<PriorityHandler>();
            this.handlers.put(str, list);
        }
        list.add(priorityHandler);
        Collections.sort(list, this.comparator);
        return true;
    }

    @Override
    public synchronized boolean unregister(String str, PriorityHandler priorityHandler) {
        List<PriorityHandler> list = this.handlers.get(str);
        return list != null && list.remove(priorityHandler);
    }

    @Override
    public synchronized boolean replace(String str, PriorityHandler priorityHandler) {
        boolean had = removeTag(str);
        register(str, priorityHandler);
        return had;
    }

    @Override
    public synchronized boolean removeTag(String str) {
        return this.handlers.remove(str) != null;
    }

    @Override
    public void dispatch(Task task) {
        List<PriorityHandler> list;
        synchronized (this) {
            this.pending.remove(task);
            List<PriorityHandler> registered = this.handlers.get(task.getId());
            list = registered == null ? Collections.<PriorityHandler>emptyList() : new ArrayList<PriorityHandler>(registered);
        }
        for (PriorityHandler priorityHandler : list) {
            priorityHandler.handle(task);
        }
        if (task.callback != null) {
            task.callback.run();
        }
    }

    @Override
    public void schedule(Task task, Looper looper) {
        Handler handler = new Handler(looper);
        synchronized (this) {
            this.pending.put(task, handler);
        }
        handler.post(new DispatchTask(this, task));
    }

    @Override
    public boolean cancel(Task task) {
        Handler handler;
        synchronized (this) {
            handler = this.pending.remove(task);
        }
        if (handler == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(null);
        return true;
    }

    @Override
    public synchronized boolean contains(Task task) {
        return this.pending.containsKey(task);
    }

    @Override
    public void publish(Task task) {
        dispatch(task);
    }

    @Override
    public void post(Task task) {
        schedule(task, Looper.getMainLooper());
    }

    @Override
    public boolean addListener(String str, PriorityHandler priorityHandler) {
        return register(str, priorityHandler);
    }

    @Override
    public boolean removeListener(String str, PriorityHandler priorityHandler) {
        return unregister(str, priorityHandler);
    }
}
