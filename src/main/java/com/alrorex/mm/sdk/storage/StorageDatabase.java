/*
 * Thin pass-through over one SQLiteDatabase opened at construction; every method forwards its
 * arguments unchanged.
 */
package com.alrorex.mm.sdk.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * One SQLite database file that the storages of an account share.
 */
public class StorageDatabase {
    private final SQLiteDatabase db;

    public StorageDatabase(String path) {
        // Creates the file if it is absent; SQLiteDatabase throws SQLiteException when it cannot
        // open it.
        this.db = SQLiteDatabase.openOrCreateDatabase(path, null);
    }

    public Cursor rawQuery(String sql, String[] args) {
        return db.rawQuery(sql, args);
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] args) {
        db.execSQL(sql, args);
    }

    public long insert(String table, String nullColumn, ContentValues values) {
        return db.insert(table, nullColumn, values);
    }

    /**
     * insert and replace both return the new row id, or -1 on error. replace first deletes any row
     * with a clashing unique key, so an existing key ends up in a new row.
     */
    public long replace(String table, String nullColumn, ContentValues values) {
        return db.replace(table, nullColumn, values);
    }

    public int update(String table, ContentValues values, String where, String[] args) {
        return db.update(table, values, where, args);
    }

    public int delete(String table, String where, String[] args) {
        return db.delete(table, where, args);
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public void close() {
        db.close();
    }
}
