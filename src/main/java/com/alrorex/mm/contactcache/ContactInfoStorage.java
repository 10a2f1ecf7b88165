package com.alrorex.mm.contactcache;

import android.database.Cursor;

import com.alrorex.mm.sdk.storage.StorageDatabase;

/**
 * The contacts waiting for their info to be fetched, oldest first (see ContactRecord for the
 * columns; reserved3 holds the chat room that asked for the contact, if any).
 */
public final class ContactInfoStorage {
    public static final String TABLE = "getcontactinfov2";
    public static final String[] SQL_CREATE = {
        "CREATE TABLE IF NOT EXISTS " + TABLE + " (username TEXT PRIMARY KEY, inserttime LONG, type INT, lastgettime INT, reserved1 INT, reserved2 INT, reserved3 TEXT, reserved4 TEXT)",
    };
    private final StorageDatabase db;

    public ContactInfoStorage(StorageDatabase db) {
        this.db = db;
    }

    public final void insert(ContactRecord record) {
        this.db.replace(TABLE, null, record.toContentValues());
    }

    /** The record waiting longest, null when none waits. */
    public final ContactRecord getFirst() {
        return query("ORDER BY inserttime LIMIT 1", null);
    }

    public final ContactRecord get(String username) {
        return query("WHERE username = ?", new String[] {username});
    }

    private ContactRecord query(String clause, String[] args) {
        Cursor cursor = this.db.rawQuery("SELECT username, inserttime, type, lastgettime, reserved1, reserved2, reserved3, reserved4 FROM " + TABLE + " " + clause, args);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            ContactRecord record = new ContactRecord();
            record.readFromCursor(cursor);
            return record;
        } finally {
            cursor.close();
        }
    }

    public final void delete(String username) {
        this.db.delete(TABLE, "username = ?", new String[] {username});
    }
}
