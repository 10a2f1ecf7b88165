/*
 * Stores one row per official account in the account's database, keyed by user name. get turns a
 * row into a BizInfo, and save writes one back, replacing any row with the same name.
 */
package com.alrorex.mm.biz;

import android.content.ContentValues;
import android.database.Cursor;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.storage.StorageDatabase;

/**
 * Reads and writes official-account records in the account's database.
 */
public final class BizInfoHelper {
    private static final String TABLE = "BizInfo";

    private BizInfoHelper() {
    }

    private static StorageDatabase db() {
        // Creating the table on every call means get and save work even before anything has been
        // saved.
        StorageDatabase db = ServiceCenter.getAccount().getDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (username TEXT PRIMARY KEY, brandFlag INTEGER, hadAlert INTEGER, brandIconURL TEXT)");
        return db;
    }

    /** The record of the account, or null when it is not an official account. */
    public static BizInfo get(String username) {
        Cursor cursor = db().rawQuery("SELECT username, brandFlag, hadAlert, brandIconURL FROM " + TABLE + " WHERE username = ?", new String[]{username});
        try {
            // An empty result means the name has no row, so the caller gets null rather than an
            // empty record.
            if (!cursor.moveToFirst()) {
                return null;
            }
            BizInfo info = new BizInfo();
            info.field_username = cursor.getString(0);
            info.field_brandFlag = cursor.getInt(1);
            info.field_hadAlert = cursor.getInt(2);
            info.field_brandIconURL = cursor.getString(3);
            return info;
        } finally {
            // The finally block closes the cursor on every path, including the early return.
            cursor.close();
        }
    }

    public static boolean save(BizInfo info) {
        ContentValues values = new ContentValues();
        values.put("username", info.field_username);
        values.put("brandFlag", info.field_brandFlag);
        values.put("hadAlert", info.field_hadAlert);
        values.put("brandIconURL", info.field_brandIconURL);
        // Success is reported when replace's result is 0 or more.
        return db().replace(TABLE, null, values) >= 0;
    }
}
