package com.alrorex.mm.ui.tools;

import android.graphics.Bitmap;

/**
 * Decodes the thumbnail of a gallery position off the main thread and hands it to the loader's
 * thumbnail cache on the main thread.
 */
final class ThumbPrefetchTask implements Runnable {
    final GalleryImageLoader loader;
    final int position;

    ThumbPrefetchTask(GalleryImageLoader loader, int position) {
        this.loader = loader;
        this.position = position;
    }

    @Override
    public final void run() {
        BitmapProvider provider = this.loader.provider;
        if (provider == null) {
            return;
        }
        Bitmap bitmap = provider.getBitmap(this.position);
        if (bitmap != null) {
            this.loader.handler.post(new PutBitmapTask(this, bitmap));
        }
    }
}
