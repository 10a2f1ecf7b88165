package com.alrorex.mm.compatible.storage;

import android.os.Environment;

/**
 * Where the app keeps its files: media on the external storage, private data in its data folder.
 */
public final class StoragePaths {
    public static final String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/MicroMsg/";
    public static final String imageDir = rootDir + "image/";
    public static final String dataRoot = Environment.getDataDirectory().getAbsolutePath() + "/data/com.alrorex.mm/MicroMsg/";

    private StoragePaths() {
    }
}
