package com.alrorex.mm.modelfriend;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * One friend of the bound pro-network account. status: 1 not yet on the app (can be invited),
 * 2 asked to be friends (can be confirmed), 3 already a friend. userOpStatus 1: the user has
 * already invited or confirmed.
 */
public final class FriendContact {
    public String field_id;
    public String field_name;
    public String field_position;
    public int field_status;
    public int field_userOpStatus;
    public String field_picUrl;

    public final void readFromCursor(Cursor cursor) {
        field_id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
        field_name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        field_position = cursor.getString(cursor.getColumnIndexOrThrow("position"));
        field_status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
        field_userOpStatus = cursor.getInt(cursor.getColumnIndexOrThrow("userOpStatus"));
        field_picUrl = cursor.getString(cursor.getColumnIndexOrThrow("picUrl"));
    }

    final ContentValues toValues() {
        ContentValues v = new ContentValues();
        v.put("id", field_id);
        v.put("name", field_name);
        v.put("position", field_position);
        v.put("status", field_status);
        v.put("userOpStatus", field_userOpStatus);
        v.put("picUrl", field_picUrl);
        return v;
    }
}
