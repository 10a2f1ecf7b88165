package com.alrorex.mm.storage;

import android.database.Cursor;

import com.alrorex.mm.sdk.storage.StorageDatabase;

/**
 * The write cache of the account database: flush() writes the pages held in its log back into
 * the database file.
 */
public final class StorageCache {
    private final StorageDatabase db;

    public StorageCache(StorageDatabase db) {
        this.db = db;
    }

    public void flush() {
        Cursor cursor = db.rawQuery("PRAGMA wal_checkpoint(FULL)", null);
        cursor.moveToFirst();
        cursor.close();
    }
}
