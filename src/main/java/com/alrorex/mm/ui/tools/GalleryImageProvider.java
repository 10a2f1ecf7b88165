package com.alrorex.mm.ui.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.alrorex.mm.storage.ChatMessage;

/**
 * Decodes the gallery's images: the full image of a path, and a small thumbnail of a position.
 */
final class GalleryImageProvider implements BitmapProvider {
    private static final int MAX_SIDE = 2048;
    private static final int THUMB_SIDE = 240;
    final ImageGalleryAdapter adapter;

    GalleryImageProvider(ImageGalleryAdapter adapter) {
        this.adapter = adapter;
    }

    /** The image at the path, scaled down by powers of two to at most MAX_SIDE; null if it can't be read. */
    static Bitmap decodeImage(String path) {
        return decode(path, MAX_SIDE);
    }

    private static Bitmap decode(String path, int maxSide) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > maxSide) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    public final Bitmap getBitmap(int position) {
        ChatMessage message = this.adapter.getMessage(position);
        return message == null ? null : decode(message.getImgPath(), THUMB_SIDE);
    }

    @Override
    public final void displayBitmap(ImageView imageView, Bitmap bitmap) {
        if (imageView != null && bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public final Bitmap loadBitmap(String path) {
        return decodeImage(path);
    }
}
