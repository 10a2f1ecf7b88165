/*
 * Static helpers that turn files, content URIs, resources and drawables into Bitmaps, read an
 * image's size without decoding it, and write a bitmap to a file. The resource and URI methods go
 * through AppInfo.getContext(). The decode methods pass on null from BitmapFactory when a file
 * can't be decoded.
 */
package com.alrorex.mm.sdk.platformtools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.alrorex.mm.pointers.PInt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes, draws and saves bitmaps.
 */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    public static Bitmap decodeFile(String path) {
        // A null path gives null instead of reaching BitmapFactory.
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    /** Decodes the file scaled by the given factor. */
    public static Bitmap decodeFile(String path, float scale) {
        Bitmap bitmap = decodeFile(path);
        if (bitmap == null || scale == 1.0f) {
            return bitmap;
        }
        // Each side is truncated and kept at least 1 pixel: a 100x50 image at 0.25 becomes 25x12,
        // and at 0.001 it becomes 1x1.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }

    public static Bitmap decodeUri(Uri uri) throws IOException {
        InputStream in = AppInfo.getContext().getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    public static Bitmap decodeResource(int resId) {
        return BitmapFactory.decodeResource(AppInfo.getContext().getResources(), resId);
    }

    public static Bitmap fromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable without an intrinsic size reports -1, which becomes 1 here so createBitmap
        // gets a valid size.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds match the bitmap so the drawable fills the whole canvas.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /** Reads the image's size without decoding it. */
    public static void getImageSize(String path, PInt width, PInt height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // When the file can't be decoded the sizes come back as -1.
        width.value = options.outWidth;
        height.value = options.outHeight;
    }

    /** Writes the bitmap to the file; recycles it afterwards when asked. */
    public static void saveBitmapToImage(Bitmap bitmap, int quality, Bitmap.CompressFormat format, String path,
            boolean recycle) throws IOException {
        File parent = new File(path).getParentFile();
        if (parent != null) {
            // Missing directories are created first; if that fails, the FileOutputStream below
            // throws.
            parent.mkdirs();
        }
        FileOutputStream out = new FileOutputStream(path);
        try {
            bitmap.compress(format, quality, out);
            out.flush();
        } finally {
            out.close();
        }
        if (recycle) {
            // Recycling waits until the stream is closed, after compress has finished with the
            // pixels.
            bitmap.recycle();
        }
    }
}
