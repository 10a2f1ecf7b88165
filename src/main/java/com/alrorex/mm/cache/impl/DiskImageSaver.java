/*
 * Writes image bytes to disk, creating missing parent directories, and reports success by checking
 * the resulting file.
 */
package com.alrorex.mm.cache.impl;

import android.graphics.Bitmap;

import com.alrorex.mm.util.ByteUtil;
import com.alrorex.mm.cache.api.ImageFileStore;
import com.alrorex.mm.imageloader.cache.util.NetworkUtil;

import java.io.File;

public final class DiskImageSaver implements ImageFileStore {
    public static final Bitmap.CompressFormat DEFAULT_FORMAT = Bitmap.CompressFormat.PNG;

    @Override
    public final boolean save(String filePath, byte[] data) {
        File imageFile = new File(filePath);
        if (!(imageFile.getParentFile() == null || imageFile.getParentFile().exists())) {
            imageFile.getParentFile().mkdirs();
        }
        ByteUtil.writeFile(filePath, data, data.length);
        // True only if a regular file of exactly data.length bytes now exists, so a 1024-byte
        // array needs a 1024-byte file.
        return imageFile.isFile() && imageFile.length() == data.length;
    }

    @Override
    public final void clear() {
        NetworkUtil.clearCache();
    }
}
