package com.alrorex.mm.appdata;

import com.alrorex.mm.sdk.storage.StorageDatabase;

/**
 * The package info table of the account; its rows are AppInfo (see AppInfo for the columns).
 */
public final class RegCodeStorage {
    public static final String TABLE = "PackageInfo";
    public static final String[] createSqls = {
        "CREATE TABLE IF NOT EXISTS " + TABLE + " (localId TEXT PRIMARY KEY, id INT, version INT, name TEXT, size INT, packname TEXT, status INT, type INT, reserved1 TEXT, reserved2 TEXT, reserved3 INT, reserved4 INT)",
    };
    private final StorageDatabase db;

    public RegCodeStorage(StorageDatabase db) {
        this.db = db;
    }
}
