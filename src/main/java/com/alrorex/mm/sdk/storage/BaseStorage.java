package com.alrorex.mm.sdk.storage;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A table of items, one row each: the item's key and its fields as JSON in the column named
 * after the item type. getAllCursor returns (itemKey, data) rows by key.
 */
public class BaseStorage {
    /** What a stored item gives: its key and its fields. */
    public interface Item {
        String getKey();

        JSONObject toJson() throws JSONException;
    }

    protected final StorageDatabase db;
    private final String table;
    private final String column;

    public BaseStorage(StorageDatabase db, String table, String column, String[] indexSqls) {
        this.db = db;
        this.table = table;
        this.column = column;
        db.execSQL(buildCreateSqls(table, column));
        if (indexSqls != null) {
            for (String sql : indexSqls) {
                db.execSQL(sql);
            }
        }
    }

    public static String buildCreateSqls(String table, String column) {
        return "CREATE TABLE IF NOT EXISTS " + table + " (itemKey TEXT PRIMARY KEY, " + column + " TEXT)";
    }

    /** Adds the item, or replaces the one with its key. */
    public boolean insertItem(Item item) {
        ContentValues v = new ContentValues();
        v.put("itemKey", item.getKey());
        try {
            v.put(column, item.toJson().toString());
        } catch (JSONException e) {
            return false;
        }
        return db.replace(table, null, v) >= 0;
    }

    public int getCount() {
        Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + table, null);
        try {
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            c.close();
        }
    }

    public Cursor getAllCursor() {
        return db.rawQuery("SELECT itemKey, " + column + " FROM " + table + " ORDER BY itemKey", null);
    }

    /** Deletes the row of the item's key; keys name no further columns here. */
    public boolean deleteItem(Item item, String[] keys) {
        return db.delete(table, "itemKey = ?", new String[] {item.getKey()}) > 0;
    }
}
