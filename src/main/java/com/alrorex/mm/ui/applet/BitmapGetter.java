package com.alrorex.mm.ui.applet;

import android.graphics.Bitmap;

/**
 * Gives the avatar bitmap of a user of a list.
 */
public interface BitmapGetter {
    Bitmap getBitmap(String userName);
}
