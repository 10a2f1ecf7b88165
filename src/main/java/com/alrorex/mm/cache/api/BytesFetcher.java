/*
 * Fetches raw bytes identified by a source string.
 */
package com.alrorex.mm.cache.api;

public interface BytesFetcher {
    byte[] fetch(String source);
}
