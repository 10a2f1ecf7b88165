/*
 * Contract for a keyed bitmap cache supporting lookup, insertion and full clearing.
 */
package com.alrorex.mm.cache.api;

import android.graphics.Bitmap;

public interface BitmapCache {
    void clear();

    Bitmap get(String key);

    void put(String key, Bitmap bitmap);
}
