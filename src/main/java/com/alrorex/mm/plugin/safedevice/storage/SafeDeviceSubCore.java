/*
 * Hands out one shared device storage, rebuilt whenever the account's data database is another
 * object than the one it was opened on, and drops it on exit. getStorage and onExit hold the same
 * class lock, so a reset never interleaves with a rebuild.
 */
package com.alrorex.mm.plugin.safedevice.storage;

import com.alrorex.mm.model.ModeController;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.storage.StorageDatabase;

import java.util.HashMap;

/**
 * The safe-device plugin's part of the account: its storage, opened on the account database.
 */
public final class SafeDeviceSubCore implements ModeController {
    private static SafeDeviceInfoStorage storage;
    private static StorageDatabase storageDb;

    public static synchronized SafeDeviceInfoStorage getStorage() {
        StorageDatabase db = ServiceCenter.getAccount().getDataDB();
        // The reference check catches a replaced database object, so the storage does not keep
        // writing to a database the account has swapped out.
        if (storage == null || storageDb != db) {
            storage = new SafeDeviceInfoStorage(db);
            storageDb = db;
        }
        return storage;
    }

    @Override
    public final void onEnter() {
        getStorage();
    }

    @Override
    public final void onExit() {
        synchronized (SafeDeviceSubCore.class) {
            storage = null;
            storageDb = null;
        }
    }

    @Override
    public final void setIndex(int index) {
    }

    @Override
    public final void setVisible(boolean visible) {
    }

    @Override
    public final HashMap getCache() {
        HashMap<Integer, Object> cache = new HashMap<Integer, Object>();
        // The table provider is keyed by the hash of the table name.
        cache.put(SafeDeviceInfo.TABLE_NAME.hashCode(), new SafeDeviceTableProvider());
        return cache;
    }
}
