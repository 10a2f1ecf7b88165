package com.alrorex.mm.common;

/**
 * Told about each entry just before an LruCache lets it go.
 */
public interface RemoveListener {
    void onPreRemove(Object key, Object value);
}
