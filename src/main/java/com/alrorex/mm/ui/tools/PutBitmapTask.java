/*
 * Stores one prefetched thumbnail in the owning GalleryImageLoader's thumbCache under the prefetch
 * task's page position.
 */
package com.alrorex.mm.ui.tools;

import android.graphics.Bitmap;

final class PutBitmapTask implements Runnable {
	final ThumbPrefetchTask owner;
	final Bitmap bitmap;

	PutBitmapTask(ThumbPrefetchTask prefetchTask, Bitmap bitmap) {
		this.owner = prefetchTask;
		this.bitmap = bitmap;
	}

	@Override
	public final void run() {
		this.owner.loader.thumbCache.put(this.owner.position,
				this.bitmap);
	}
}
