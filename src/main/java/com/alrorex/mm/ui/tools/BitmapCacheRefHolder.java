/*
 * Wraps one GalleryImageLoader reference; detach builds one just before clearing the full-size
 * bitmap cache.
 */
package com.alrorex.mm.ui.tools;

final class BitmapCacheRefHolder {
	final GalleryImageLoader owner;

	BitmapCacheRefHolder(GalleryImageLoader loader) {
		this.owner = loader;
	}
}
