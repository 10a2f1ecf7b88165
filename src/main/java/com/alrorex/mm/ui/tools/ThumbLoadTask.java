/*
 * One full-size load on GalleryImageLoader's queue. isDone fetches the bitmap through the
 * provider. execute hands it to the registered view, stores it in bitmapCache and triggers the
 * next load.
 */
package com.alrorex.mm.ui.tools;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.Task;

final class ThumbLoadTask implements Task {
	final GalleryImageLoader owner;
	final String key;
	private Bitmap bitmap = null;

	ThumbLoadTask(GalleryImageLoader loader, String key) {
		this.owner = loader;
		this.key = key;
	}

	@Override
	public final boolean execute() {
		// Cleared first so the closing loadNext can post the next path.
		this.owner.loading = false;
		if (this.owner.keyToViewId.containsKey(this.key)) {
			int viewId = ((Integer) this.owner.keyToViewId.get(this.key))
					.intValue();
			// While the pager scrolls, the bitmap is parked in pendingBitmaps for
			// onPageScrollStateChanged; a path whose view was unregistered meanwhile is only
			// cached.
			if (this.owner.isIdle()) {
				this.owner.showBitmap(viewId, this.bitmap);
			} else {
				this.owner.pendingBitmaps.put(viewId, this.bitmap);
			}
		}
		// Stored with update whether or not a view received the bitmap; its later eviction passes
		// through CacheRemoveCallback.
		this.owner.bitmapCache.update(this.key, this.bitmap);
		Log.i("!44@/B4Tb64lLpJSmuQVFTi9B6QdAPUqkDaT/sMIXOVKzm0=", "bmp size : %s",
				Integer.valueOf(BitmapPreloader.getBitmapSize(this.bitmap)));
		this.bitmap = null;
		this.owner.loadNext();
		return false;
	}

	@Override
	public final boolean isDone() {
		// After detach the provider is null, so nothing is loaded and false is returned.
		if (this.owner.provider == null || TextUtils.isEmpty(this.key)) {
			return false;
		}
		this.bitmap = this.owner.provider.loadBitmap(this.key);
		return true;
	}
}
