/*
 * A BitmapDrawable that also keeps the file path of its bitmap, so callers can test whether a
 * cached drawable matches a path.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class PathBitmapDrawable extends BitmapDrawable {
    public String imagePath;

    public PathBitmapDrawable(Bitmap bitmap, String path) {
        super(bitmap);
        this.imagePath = path;
    }
}
