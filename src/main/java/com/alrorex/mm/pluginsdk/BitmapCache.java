/*
 * Stores and returns Bitmaps under a string key.
 */
package com.alrorex.mm.pluginsdk;

import android.graphics.Bitmap;

public interface BitmapCache {
    void put(String key, Bitmap bitmap);

    Bitmap get(String key);
}
