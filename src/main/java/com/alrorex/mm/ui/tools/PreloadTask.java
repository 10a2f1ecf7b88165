/*
 * One job on BitmapPreloader's single-thread queue. isDone decodes the path through
 * GalleryImageProvider.decodeImage into a field. execute caches that bitmap under the path, clears
 * the loading flag and calls loadNext so the next queued path starts.
 */
package com.alrorex.mm.ui.tools;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.Task;

final class PreloadTask implements Task {
	final BitmapPreloader owner;
	final String key;
	private Bitmap bitmap = null;

	PreloadTask(BitmapPreloader preloader, String str) {
		this.owner = preloader;
		this.key = str;
	}

	@Override
	public final boolean execute() {
		// Cleared before anything else so the closing loadNext can post another job even when the
		// decode produced nothing to cache.
		this.owner.loading = false;
		if (!(this.key == null || this.bitmap == null)) {
			this.owner.bitmapCache.put(this.key, this.bitmap);
			Log.i("!56@/B4Tb64lLpJSmuQVFTi9B1wKFR288HDGmPdrb8f/E9dleBmZ5DE8Ew==",
					"bmp size : %s",
					Integer.valueOf(BitmapPreloader.getBitmapSize(this.bitmap)));
		}
		this.bitmap = null;
		this.owner.loadNext();
		return false;
	}

	@Override
	public final boolean isDone() {
		// An empty or null path decodes nothing and reports false.
		if (TextUtils.isEmpty(this.key)) {
			return false;
		}
		this.bitmap = GalleryImageProvider.decodeImage(this.key);
		return true;
	}
}
