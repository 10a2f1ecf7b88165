package com.alrorex.mm.storage;

import android.database.Cursor;

import com.alrorex.mm.sdk.storage.StorageDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The account's chat rooms, in the account database: one row per room, its member user names and
 * their names in the room, each list joined by ';' in the same order.
 */
public final class ChatRoomStorage {
    private static final String TABLE = "chatroom";

    private final StorageDatabase db;

    public ChatRoomStorage(StorageDatabase db) {
        this.db = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (chatroomname TEXT PRIMARY KEY, memberlist TEXT, displayname TEXT)");
    }

    /** The room's members, or null when the room is not stored. */
    public ChatRoomInfoStorage getChatRoomInfo(String chatroomName) {
        if (chatroomName == null) {
            return null;
        }
        Cursor c = db.rawQuery("SELECT memberlist, displayname FROM " + TABLE + " WHERE chatroomname = ?", new String[] {chatroomName});
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            return new ChatRoomInfoStorage(split(c.getString(0)), split(c.getString(1)));
        } finally {
            c.close();
        }
    }

    private static List<String> split(String joined) {
        if (joined == null || joined.length() == 0) {
            return new ArrayList<String>();
        }
        return new ArrayList<String>(Arrays.asList(joined.split(";", -1)));
    }
}
