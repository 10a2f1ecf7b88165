/*
 * Stores each value as text, one row per id, with a type code, and turns it back into the matching
 * boxed type on read, so get returns the type set was given. set(id, null) deletes the row, after
 * which get returns the default.
 */
package com.alrorex.mm.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.alrorex.mm.sdk.storage.StorageDatabase;

/**
 * The account's settings, keyed by int, kept in the account database with the type of each value.
 */
public final class ConfigStorage {
    private static final String TABLE = "userinfo";
    private static final int TYPE_INT = 1;
    private static final int TYPE_LONG = 2;
    private static final int TYPE_STRING = 3;
    private static final int TYPE_BOOLEAN = 4;
    private static final int TYPE_FLOAT = 5;

    private final StorageDatabase db;

    public ConfigStorage(StorageDatabase db) {
        this.db = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (id INTEGER PRIMARY KEY, type INT, value TEXT)");
    }

    public Object get(int id) {
        return get(id, null);
    }

    public Object get(int id, Object defaultValue) {
        Cursor cursor = db.rawQuery("SELECT type, value FROM " + TABLE + " WHERE id = ?", new String[] {String.valueOf(id)});
        try {
            if (!cursor.moveToFirst()) {
                return defaultValue;
            }
            String value = cursor.getString(1);
            // For example, set(7, 0x2000000) stores type 1 with "33554432", and get(7) parses it
            // back as Integer 33554432, which AccountInfo casts to int.
            switch (cursor.getInt(0)) {
            case TYPE_INT: return Integer.valueOf(value);
            case TYPE_LONG: return Long.valueOf(value);
            case TYPE_BOOLEAN: return Boolean.valueOf(value);
            case TYPE_FLOAT: return Float.valueOf(value);
            // Type 3, and any unknown code, returns the stored string unchanged.
            default: return value;
            }
        } finally {
            cursor.close();
        }
    }

    public void set(int id, Object value) {
        if (value == null) {
            db.delete(TABLE, "id = ?", new String[] {String.valueOf(id)});
            return;
        }
        // A value of any other class, such as a Double, is stored through toString and comes back
        // as a String.
        int type = TYPE_STRING;
        if (value instanceof Integer) {
            type = TYPE_INT;
        } else if (value instanceof Long) {
            type = TYPE_LONG;
        } else if (value instanceof Boolean) {
            type = TYPE_BOOLEAN;
        } else if (value instanceof Float) {
            type = TYPE_FLOAT;
        }
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("type", type);
        values.put("value", value.toString());
        // Replace overwrites the row with the same primary-key id, so setting an id twice still
        // leaves one row.
        db.replace(TABLE, null, values);
    }
}
