package com.alrorex.mm.cache.api;

/**
 * Receives progress updates as a single long value.
 */
public interface ProgressListener {
    void onProgress(long progress);
}
