/*
 * Eviction listener for GalleryImageLoader's thumbnail cache. It recycles each removed bitmap
 * unless it is null or already recycled, so an evicted thumbnail must not still be displayed.
 */
package com.alrorex.mm.ui.tools;

import android.graphics.Bitmap;

import com.alrorex.mm.common.RemoveListener;

final class BitmapRecycleCallback implements RemoveListener {
	final GalleryImageLoader owner;

	BitmapRecycleCallback(GalleryImageLoader loader) {
		this.owner = loader;
	}

	@Override
	public final void onPreRemove(Object key, Object value) {
		Bitmap bitmap = (Bitmap) value;
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}
}
