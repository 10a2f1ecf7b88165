/*
 * Eviction listener for GalleryImageLoader's full-size cache that decides whether a removed bitmap
 * may be recycled. Bitmaps whose hash code is a key in preloadedHashes are never recycled here.
 */
package com.alrorex.mm.ui.tools;

import android.graphics.Bitmap;

import com.alrorex.mm.common.RemoveListener;
import com.alrorex.mm.sdk.platformtools.Log;

final class CacheRemoveCallback implements RemoveListener {
	final GalleryImageLoader owner;

	CacheRemoveCallback(GalleryImageLoader loader) {
		this.owner = loader;
	}

	@Override
	public final void onPreRemove(Object key, Object value) {
		String str = (String) key;
		Bitmap bitmap = (Bitmap) value;
		Log.i("!44@/B4Tb64lLpJSmuQVFTi9B6QdAPUqkDaT/sMIXOVKzm0=", "preRemoveCallback %s", str);
		// bitmaps handed over by the preloader are only unmarked once, not recycled
		if (bitmap != null && !bitmap.isRecycled()
				&& this.owner.preloadedHashes.indexOfKey(bitmap
						.hashCode()) < 0) {
			// Identity is judged by hashCode, so bitmaps with equal hashes share marks.
			// remove(Integer) drops only the first matching entry, so a bitmap pushed twice
			// survives two evictions before it is recycled.
			if (this.owner.recycleHashes
					.contains(bitmap.hashCode())) {
				this.owner.recycleHashes
						.remove(Integer.valueOf(bitmap
								.hashCode()));
			} else {
				bitmap.recycle();
			}
		}
	}
}
