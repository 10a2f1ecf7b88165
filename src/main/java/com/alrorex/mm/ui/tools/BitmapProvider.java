/*
 * Callbacks GalleryImageLoader uses to get a bitmap for a path (loadBitmap) and to put one into an
 * ImageView (displayBitmap).
 */
package com.alrorex.mm.ui.tools;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface BitmapProvider {
	Bitmap getBitmap(int i);

	void displayBitmap(ImageView imageView, Bitmap bitmap);

	Bitmap loadBitmap(String str);
}
