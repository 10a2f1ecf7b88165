package com.alrorex.mm.pluginsdk;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.alrorex.mm.protocal.message.ItemDetail6;

/**
 * The SNS plugin's cover loader for a media item (PluginServiceRegistry.getServiceV()): a cached
 * bitmap, clearing a view, and an asynchronous load tagged with the caller's hash code.
 */
public interface MediaThumbLoader {
    Bitmap getBitmap(ItemDetail6 item, ImageView view, int tag);

    void resetView(ImageView view);

    void loadBitmap(ItemDetail6 item, ImageView view, int tag);
}
