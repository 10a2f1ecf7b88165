package com.alrorex.mm.ui.tools;

import android.graphics.Bitmap;

import com.alrorex.mm.sdk.platformtools.BitmapUtil;

import java.io.File;
import java.io.IOException;

/**
 * Writes a bitmap as a JPEG file into a folder.
 */
final class ImageSaver {
    private ImageSaver() {
    }

    /** The path of the new file, or null when there is no bitmap or it can't be written. */
    static String saveBitmap(String dir, Bitmap bitmap) throws IOException {
        if (bitmap == null) {
            return null;
        }
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, "crop_" + System.currentTimeMillis() + ".jpg");
        BitmapUtil.saveBitmapToImage(bitmap, 90, Bitmap.CompressFormat.JPEG, file.getPath(), false);
        return file.getAbsolutePath();
    }
}
