package com.alrorex.mm.storage;

import com.alrorex.mm.sdk.storage.StorageDatabase;

/**
 * The text recognised from voice messages, one row per message id, in the account database.
 */
public final class VoiceTransTextStorage {
    public static final String TABLE = "VoiceTransText";
    public static final String[] SQL_CREATE = {
        "CREATE TABLE IF NOT EXISTS " + TABLE + " (msgId LONG PRIMARY KEY, content TEXT)",
    };

    private final StorageDatabase db;

    public VoiceTransTextStorage(StorageDatabase db) {
        this.db = db;
    }
}
