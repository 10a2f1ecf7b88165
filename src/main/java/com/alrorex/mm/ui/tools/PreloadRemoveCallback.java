/*
 * Eviction listener for BitmapPreloader's cache that removes the evicted path from pendingTimes,
 * so hasTime stops reporting its timestamp.
 */
package com.alrorex.mm.ui.tools;

import com.alrorex.mm.common.RemoveListener;

final class PreloadRemoveCallback implements RemoveListener {
	final BitmapPreloader owner;

	PreloadRemoveCallback(BitmapPreloader preloader) {
		this.owner = preloader;
	}

	@Override
	public final void onPreRemove(Object key, Object value) {
		this.owner.pendingTimes.remove((String) key);
	}
}
