package com.alrorex.mm.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Named in-memory caches that a module sets while it runs and clears (null) when it stops. Reads
 * and writes to a name with no cache set do nothing.
 */
public final class CacheManager {
    private static final HashMap<String, Map> caches = new HashMap<String, Map>();

    public static synchronized void setCache(String name, Map cache) {
        if (cache == null) {
            caches.remove(name);
        } else {
            caches.put(name, cache);
        }
    }

    public static synchronized Object get(String name, Object key) {
        Map cache = caches.get(name);
        return cache == null ? null : cache.get(key);
    }

    public static synchronized void put(String name, Object key, Object value) {
        Map cache = caches.get(name);
        if (cache != null) {
            cache.put(key, value);
        }
    }

    public static synchronized void remove(String name, Object key) {
        Map cache = caches.get(name);
        if (cache != null) {
            cache.remove(key);
        }
    }
}
