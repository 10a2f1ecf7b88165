/*
 * Holds the shared BitmapPreloader returned by getInstance, created when this class is first
 * loaded.
 */
package com.alrorex.mm.ui.tools;

final class BitmapPreloaderHolder {
	public static BitmapPreloader instance = new BitmapPreloader();
}
