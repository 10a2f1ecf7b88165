package com.alrorex.mm.imageloader.cache.util;

import com.alrorex.mm.sdk.platformtools.AppInfo;

import java.io.File;

/**
 * The image loader's disk cache folder, under the app's cache dir.
 */
public final class NetworkUtil {

    public static String getCacheDir() {
        return new File(AppInfo.getContext().getCacheDir(), "image_loader").getPath() + "/";
    }

    /**
     * Deletes every cached image file.
     */
    public static void clearCache() {
        File[] files = new File(getCacheDir()).listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
