package com.alrorex.mm.files;

import java.io.File;

/**
 * File checks shared by the app.
 */
public final class FileUtil {
    private FileUtil() {
    }

    public static boolean fileExists(String path) {
        return path != null && path.length() > 0 && new File(path).exists();
    }
}
