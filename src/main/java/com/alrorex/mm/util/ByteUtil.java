package com.alrorex.mm.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * File byte helpers.
 */
public final class ByteUtil {
    private ByteUtil() {
    }

    public static boolean fileExists(String path) {
        return path != null && path.length() > 0 && new File(path).exists();
    }

    /** True when the path names an existing file with content. */
    public static boolean checkPath(String path) {
        return fileExists(path) && new File(path).length() > 0;
    }

    /**
     * Reads length bytes from offset (length -1: to the end); null when the file can't be read.
     */
    public static byte[] readBytes(String path, int offset, int length) {
        if (!fileExists(path)) {
            return null;
        }
        try {
            RandomAccessFile file = new RandomAccessFile(path, "r");
            try {
                long available = file.length() - offset;
                if (length < 0 || length > available) {
                    length = (int) available;
                }
                if (length < 0) {
                    return null;
                }
                byte[] data = new byte[length];
                file.seek(offset);
                file.readFully(data);
                return data;
            } finally {
                file.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** Writes the first length bytes of data to the file; returns 0 on success, -1 on failure. */
    public static int writeFile(String path, byte[] data, int length) {
        try {
            File parent = new File(path).getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            FileOutputStream out = new FileOutputStream(path);
            try {
                out.write(data, 0, length);
            } finally {
                out.close();
            }
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    /** Copies the stream into the file (its folders made); both are closed. */
    public static void copyFile(InputStream in, File to) throws IOException {
        try {
            File parent = to.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            OutputStream out = new FileOutputStream(to);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
