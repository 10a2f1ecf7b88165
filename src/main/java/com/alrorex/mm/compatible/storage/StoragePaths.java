package com.alrorex.mm.compatible.storage;

import android.os.Environment;

import com.alrorex.mm.sdk.platformtools.AppInfo;

/**
 * Where the app keeps its files: media on the external storage, private data in the app's data folder (the
 * Context's, so the app must be set up before this class is first used).
 */
public final class StoragePaths {
    public static final String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/mm/";
    public static final String imageDir = rootDir + "image/";
    public static final String dataRoot = AppInfo.getContext().getApplicationInfo().dataDir + "/mm/";

    private StoragePaths() {
    }
}
