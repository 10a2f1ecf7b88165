/*
 * Keeps the pro-network friends in one table of the account database, keyed by the friend's id,
 * and offers a name search, a wholesale reload of the list, and a per-friend update of whether the
 * user has already acted.
 */
package com.alrorex.mm.modelfriend;

import android.content.ContentValues;
import android.database.Cursor;

import com.alrorex.mm.sdk.storage.StorageDatabase;

import java.util.List;

/**
 * The pro-network friends of the account, in the account database.
 */
public final class FriendStorage {
    private static final String TABLE = "LinkedInFriend";
    private final StorageDatabase db;

    FriendStorage(StorageDatabase db) {
        this.db = db;
        // The table is created on each construction if it is absent. Because id is UNIQUE, two
        // rows can never share an id.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (_id INTEGER PRIMARY KEY, id TEXT UNIQUE, name TEXT, position TEXT, status INT, userOpStatus INT, picUrl TEXT)");
    }

    /** The friends whose name contains key (all for null or empty), by name. */
    public final Cursor queryCursor(String key) {
        if (key == null || key.length() == 0) {
            return db.rawQuery("SELECT * FROM " + TABLE + " ORDER BY name", null);
        }
        // The key is wrapped in % on both sides, so it may match anywhere in the name: "an" finds
        // both "Anna" and "Dan".
        return db.rawQuery("SELECT * FROM " + TABLE + " WHERE name LIKE ? ORDER BY name", new String[] {"%" + key + "%"});
    }

    public final void replaceAll(List<FriendContact> friends) {
        // The old list is cleared before the new one is written, so friends missing from the given
        // list are dropped.
        db.delete(TABLE, null, null);
        for (FriendContact f : friends) {
            db.insert(TABLE, null, f.toValues());
        }
    }

    public final void setUserOpStatus(String id, int userOpStatus) {
        ContentValues v = new ContentValues();
        v.put("userOpStatus", userOpStatus);
        // Matches by id, so an unknown id changes no row.
        db.update(TABLE, v, "id = ?", new String[] {id});
    }
}
