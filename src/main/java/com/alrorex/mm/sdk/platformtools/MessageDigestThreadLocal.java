/*
 * Gives each thread its own MD5 MessageDigest, created on that thread's first get, so threads
 * never share one digest's state.
 */
package com.alrorex.mm.sdk.platformtools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One MD5 digest per thread.
 */
final class MessageDigestThreadLocal extends ThreadLocal<MessageDigest> {
    @Override
    protected MessageDigest initialValue() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required algorithm on Java platforms.
            throw new IllegalStateException(e);
        }
    }
}
