package com.alrorex.mm.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.alrorex.mm.event.ChatroomMemberDataUpdatedEvent;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.storage.StorageDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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

    /**
     * Keeps the room's members (no names in the room yet) and tells an open chat of the room on the
     * main thread (ChatroomMemberDataUpdated).
     */
    public void setMembers(String chatroomName, List<String> members) {
        ContentValues v = new ContentValues();
        v.put("chatroomname", chatroomName);
        v.put("memberlist", String.join(";", members));
        v.put("displayname", String.join(";", Collections.nCopies(members.size(), "")));
        db.replace(TABLE, null, v);
        ChatroomMemberDataUpdatedEvent event = new ChatroomMemberDataUpdatedEvent();
        event.memberData.username = chatroomName;
        EventCenter.getInstance().post(event);
    }

    private static List<String> split(String joined) {
        if (joined == null || joined.length() == 0) {
            return new ArrayList<String>();
        }
        return new ArrayList<String>(Arrays.asList(joined.split(";", -1)));
    }
}
