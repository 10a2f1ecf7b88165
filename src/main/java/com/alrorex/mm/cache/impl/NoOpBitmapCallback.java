/*
 * Callback that ignores every ready bitmap, for callers needing no notification.
 */
package com.alrorex.mm.cache.impl;

import android.graphics.Bitmap;

import com.alrorex.mm.cache.api.BitmapCallback;

public final class NoOpBitmapCallback implements BitmapCallback {
    @Override
    public final void onBitmapReady(String bitmapPath, Bitmap bmp, Object... extras) {
    }
}
