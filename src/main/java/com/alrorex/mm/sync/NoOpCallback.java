/*
 * Progress callback that ignores both arguments and returns 0 on every call.
 */
package com.alrorex.mm.sync;

import com.alrorex.mm.callback.ProgressCallback;

final class NoOpCallback implements ProgressCallback {
    final SyncQueue owner;

    NoOpCallback(SyncQueue owner) {
        this.owner = owner;
    }

    @Override
    public final int onProgress(int i, int j) {
        return 0;
    }
}
