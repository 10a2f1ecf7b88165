/*
 * Computes MD5 digests of a byte array or of a file's contents and writes them as lower-case hex.
 * Any failure gives null instead of an exception.
 */
package com.alrorex.mm.algorithm;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5 digests as 32 lower-case hex characters.
 */
public final class FileDigest {

    public static String getMessageDigest(byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return toHex(md.digest(data));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Null when the file is missing or cannot be read.
     */
    public static String getMd5(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[16384];
            int n;
            // Reads 16 KB at a time; the loop stops at end of stream, when read returns -1.
            while ((n = in.read(buf)) > 0) {
                md.update(buf, 0, n);
            }
            return toHex(md.digest());
        } catch (Exception e) {
            return null;
        }
    }

    private static String toHex(byte[] digest) {
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Each byte gives two hex digits, high nibble first. For example, byte 0xA3 (-93)
            // gives (-93 >> 4) & 0xf = 10, which is 'a', then 3, which is '3', so the 16 MD5 bytes
            // make 32 characters.
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
