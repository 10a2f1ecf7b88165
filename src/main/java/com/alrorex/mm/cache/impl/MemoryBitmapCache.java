/*
 * Keeps bitmaps in memory in its own LruCache built with argument 50, casting stored values back
 * to Bitmap on read.
 */
package com.alrorex.mm.cache.impl;

import android.graphics.Bitmap;

import com.alrorex.mm.common.LruCache;
import com.alrorex.mm.cache.api.BitmapCache;

public final class MemoryBitmapCache implements BitmapCache {
    private LruCache lruCache;

    public MemoryBitmapCache() {
        this.lruCache = new LruCache(50);
    }

    @Override
    public final Bitmap get(String key) {
        // Only put writes to this cache, so every stored value is a Bitmap and the cast holds.
        return (Bitmap) this.lruCache.get(key);
    }

    @Override
    public final void put(String key, Bitmap bmp) {
        this.lruCache.put(key, bmp);
    }

    @Override
    public final void clear() {
        this.lruCache.clear();
    }
}
