/*
 * Wraps one GalleryImageLoader reference; detach builds one before clearing the thumbnail cache.
 */
package com.alrorex.mm.ui.tools;

final class ThumbCacheRefHolder {
	final GalleryImageLoader owner;

	ThumbCacheRefHolder(GalleryImageLoader loader) {
		this.owner = loader;
	}
}
