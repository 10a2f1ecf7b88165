package com.alrorex.mm.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.alrorex.mm.appmsg.AppAttachInfo;
import com.alrorex.mm.appmsg.AppMessageContent;
import com.alrorex.mm.sdk.storage.StorageDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The files of the account's app messages, in the account database: one row per attachment, keyed
 * by its message.
 */
public final class AppAttachStorage {
    private static final String TABLE = "appattach";
    private static final String COLUMNS = "attachid, msgid, username, title, totallen, filefullpath";

    private final StorageDatabase db;

    public AppAttachStorage(StorageDatabase db) {
        this.db = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (attachid TEXT, msgid INTEGER PRIMARY KEY, username TEXT, title TEXT, totallen INTEGER, filefullpath TEXT)");
    }

    /** Keeps the attachment info of an app message: its id and title from the content, the account's user name (the files list asks by it). */
    public void insert(long msgId, String username, AppMessageContent content) {
        ContentValues v = new ContentValues();
        v.put("attachid", content.attachId);
        v.put("msgid", msgId);
        v.put("username", username);
        v.put("title", content.title);
        v.put("totallen", content.totalLen);
        db.replace(TABLE, null, v);
    }

    /** The attachment of the message, or null. */
    public AppAttachInfo getByMsgId(long msgId) {
        List<AppAttachInfo> list = query("SELECT " + COLUMNS + " FROM " + TABLE + " WHERE msgid = ?", new String[] {String.valueOf(msgId)});
        return list.isEmpty() ? null : list.get(0);
    }

    /** One page (from 0) of the user's attachments, newest message first. */
    public List<AppAttachInfo> queryAttachFiles(String username, int page, int count) {
        return query("SELECT " + COLUMNS + " FROM " + TABLE + " WHERE username = ? ORDER BY msgid DESC LIMIT ? OFFSET ?",
                new String[] {username, String.valueOf(count), String.valueOf(page * count)});
    }

    private List<AppAttachInfo> query(String sql, String[] args) {
        List<AppAttachInfo> list = new ArrayList<AppAttachInfo>();
        Cursor c = db.rawQuery(sql, args);
        try {
            while (c.moveToNext()) {
                AppAttachInfo info = new AppAttachInfo();
                info.attachId = c.getString(0);
                info.msgId = c.getLong(1);
                info.username = c.getString(2);
                info.title = c.getString(3);
                info.totalLen = c.getLong(4);
                info.fileFullPath = c.getString(5);
                list.add(info);
            }
        } finally {
            c.close();
        }
        return list;
    }
}
