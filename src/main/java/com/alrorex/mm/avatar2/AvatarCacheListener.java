/*
 * Frees each bitmap the avatar cache removes, so its memory is given back before the entry is
 * dropped.
 */
package com.alrorex.mm.avatar2;

import android.graphics.Bitmap;

import com.alrorex.mm.common.RemoveListener;

/**
 * Recycles each avatar as it leaves the cache.
 */
final class AvatarCacheListener implements RemoveListener {
    final AvatarCache cache;

    AvatarCacheListener(AvatarCache cache) {
        this.cache = cache;
    }

    @Override
    public final void onPreRemove(Object key, Object value) {
        Bitmap bitmap = (Bitmap) value;
        // Skipping a bitmap that is null or already recycled keeps recycle from running twice.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
