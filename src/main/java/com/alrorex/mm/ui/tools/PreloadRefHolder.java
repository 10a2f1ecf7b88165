/*
 * Wraps one BitmapPreloader reference; clearCache builds one before clearing the preload cache.
 */
package com.alrorex.mm.ui.tools;

final class PreloadRefHolder {
	final BitmapPreloader owner;

	PreloadRefHolder(BitmapPreloader preloader) {
		this.owner = preloader;
	}
}
