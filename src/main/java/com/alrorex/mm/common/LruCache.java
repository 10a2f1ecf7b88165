package com.alrorex.mm.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps at most maxSize entries; the one used longest ago goes first. The remove listener hears of
 * every entry that goes: evicted, replaced by another value, removed, or cleared.
 */
public class LruCache {
    private final int maxSize;
    private final RemoveListener removeListener;
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<Object, Object>(16, 0.75f, true);

    public LruCache(int maxSize) {
        this(maxSize, null);
    }

    public LruCache(int maxSize, RemoveListener removeListener) {
        this.maxSize = maxSize;
        this.removeListener = removeListener;
    }

    public synchronized Object get(Object key) {
        return this.map.get(key);
    }

    public synchronized boolean containsKey(Object key) {
        return this.map.containsKey(key);
    }

    public synchronized void put(Object key, Object value) {
        Object old = this.map.put(key, value);
        if (old != null && old != value) {
            onRemove(key, old);
        }
        Iterator<Map.Entry<Object, Object>> it = this.map.entrySet().iterator();
        while (this.map.size() > this.maxSize && it.hasNext()) {
            Map.Entry<Object, Object> eldest = it.next();
            it.remove();
            onRemove(eldest.getKey(), eldest.getValue());
        }
    }

    /** Puts a value that was loaded; a null value leaves the cache as it is. */
    public synchronized void update(Object key, Object value) {
        if (value != null) {
            put(key, value);
        }
    }

    public synchronized void remove(Object key) {
        Object old = this.map.remove(key);
        if (old != null) {
            onRemove(key, old);
        }
    }

    public synchronized void clear() {
        ArrayList<Map.Entry<Object, Object>> entries = new ArrayList<Map.Entry<Object, Object>>(this.map.entrySet());
        this.map.clear();
        for (Map.Entry<Object, Object> entry : entries) {
            onRemove(entry.getKey(), entry.getValue());
        }
    }

    private void onRemove(Object key, Object value) {
        if (this.removeListener != null) {
            this.removeListener.onPreRemove(key, value);
        }
    }
}
