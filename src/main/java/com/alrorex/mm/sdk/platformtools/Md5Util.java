/*
 * Builds lowercase hex digests: md5 hashes a string's bytes with the current thread's
 * MessageDigest from digestHolder and writes two hex characters per byte, while getFileMd5
 * delegates to FileDigest.
 */
package com.alrorex.mm.sdk.platformtools;

import com.alrorex.mm.algorithm.FileDigest;

import java.io.File;
import java.security.MessageDigest;

public final class Md5Util
{
    protected static char[] HEX_DIGITS;
    protected static ThreadLocal digestHolder;
    
    static {
        Md5Util.HEX_DIGITS = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
        Md5Util.digestHolder = new MessageDigestThreadLocal();
    }
    
    @Deprecated
    public static String getFileMd5 (final File file) {
        return FileDigest.getMd5(file);
    }
    
    public static String md5 (final String s) {
        // getBytes uses the platform default charset, so for non-ASCII input the hash depends on
        // that charset.
        final byte[] bytes = s.getBytes();
        // digest() also resets the MessageDigest, so the same per-thread instance can be reused on
        // the next call.
        final byte[] digest = ((MessageDigest)Md5Util.digestHolder.get()).digest(bytes);
        final int length = digest.length;
        final StringBuffer sb = new StringBuffer(length * 2);
        for (int i = 0; i < length; ++i) {
            // Masking stops sign extension of negative bytes: for 0xA7, (0xA7 & 0xF0) >> 4 is 10,
            // giving 'a', and 0xA7 & 0xF is 7, giving "a7".
            sb.append(Md5Util.HEX_DIGITS[(digest[i] & 0xF0) >> 4]);
            sb.append(Md5Util.HEX_DIGITS[digest[i] & 0xF]);
        }
        return sb.toString();
    }
}
