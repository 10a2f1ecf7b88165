/*
 * Flushes the current account's storage cache, and does nothing if the account is not ready or the
 * cache is null.
 */
package com.alrorex.mm.ui;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.storage.StorageCache;

final class FlushStorageRunnable implements Runnable {
    final LauncherUI launcherUI;

    FlushStorageRunnable(LauncherUI launcherUI) {
        this.launcherUI = launcherUI;
    }

    @Override
    public final void run() {
        // getStorageHub is called only after isAccountReady returns true.
        if (ServiceCenter.isAccountReady()) {
            StorageCache storage = ServiceCenter.getStorageHub().getStorageCache();
            if (storage != null) {
                storage.flush();
            }
        }
    }
}
