/*
 * Progress listener that discards every update it receives.
 */
package com.alrorex.mm.cache.impl;

import com.alrorex.mm.cache.api.ProgressListener;

public final class NoOpProgressListener implements ProgressListener {
    @Override
    public final void onProgress(long position) {
    }
}
