/*
 * Callback receiving a keyed bitmap once it is ready, plus optional extra arguments.
 */
package com.alrorex.mm.cache.api;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(String key, Bitmap bitmap, Object... extras);
}
