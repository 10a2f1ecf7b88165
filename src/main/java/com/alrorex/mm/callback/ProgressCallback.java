package com.alrorex.mm.callback;

/**
 * Told of progress: done out of total.
 */
public interface ProgressCallback {
    int onProgress(int done, int total);
}
