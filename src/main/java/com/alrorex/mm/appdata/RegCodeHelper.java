package com.alrorex.mm.appdata;

import com.alrorex.mm.sdk.storage.StorageDatabase;

/**
 * The chatting background table of the account: the background chosen per talker.
 */
public final class RegCodeHelper {
    public static final String TABLE = "ChattingBgInfo";
    public static final String[] createSqls = {
        "CREATE TABLE IF NOT EXISTS " + TABLE + " (username TEXT PRIMARY KEY, bgflag INT, path TEXT)",
    };
    private final StorageDatabase db;

    public RegCodeHelper(StorageDatabase db) {
        this.db = db;
    }
}
