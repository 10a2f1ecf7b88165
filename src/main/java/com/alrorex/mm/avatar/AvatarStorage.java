/*
 * Keeps each user's avatar image as a file named from a digest of the user name and tracks its
 * status and update time in a table keyed by user name. The constructor creates both the folder
 * and the table, so later calls can assume they exist. Paths are built by getAvatarPath and read
 * by getBitmap, while the table is read by getAvatarInfo and written by setAvatarInfo.
 */
package com.alrorex.mm.avatar;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alrorex.mm.algorithm.FileDigest;
import com.alrorex.mm.sdk.storage.StorageDatabase;

import java.io.File;

/**
 * Avatar files of the account ("avatar/" + md5 of the user name + ".png" in the account folder) and
 * their records in the img_flag table.
 */
public final class AvatarStorage {
    public static final String TABLE = "img_flag";
    private final StorageDatabase db;
    private final String dir;

    AvatarStorage(StorageDatabase db, String accountPath) {
        this.db = db;
        // accountPath is joined as is, so it must end with a separator: "/data/acc/" gives
        // "/data/acc/avatar/".
        this.dir = accountPath + "avatar/";
        new File(this.dir).mkdirs();
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (username TEXT PRIMARY KEY, imgflag INT, lastupdatetime LONG)");
    }

    final String getAvatarPath(String username) {
        // The digest is taken over the user name's bytes in the platform default charset.
        return this.dir + FileDigest.getMessageDigest(username.getBytes()) + ".png";
    }

    /** The record of username, null when none. */
    public final AvatarInfo getAvatarInfo(String username) {
        Cursor cursor = this.db.rawQuery("SELECT username, imgflag, lastupdatetime FROM " + TABLE + " WHERE username = ?", new String[] {username});
        try {
            // username is the primary key, so the query finds at most one row.
            if (!cursor.moveToFirst()) {
                return null;
            }
            AvatarInfo info = new AvatarInfo();
            // Column indexes follow the order of the SELECT list.
            info.username = cursor.getString(0);
            info.imageStatus = cursor.getInt(1);
            info.lastUpdateTime = cursor.getLong(2);
            return info;
        } finally {
            cursor.close();
        }
    }

    final void setAvatarInfo(String username, int imageStatus, long lastUpdateTime) {
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("imgflag", imageStatus);
        values.put("lastupdatetime", lastUpdateTime);
        // replace overwrites any existing row with the same username.
        this.db.replace(TABLE, null, values);
    }

    /** The stored avatar of username, null when there is none. */
    public final Bitmap getBitmap(String username) {
        String path = getAvatarPath(username);
        // The isFile check returns null for a missing path or a folder without trying to decode
        // it.
        return new File(path).isFile() ? BitmapFactory.decodeFile(path) : null;
    }
}
