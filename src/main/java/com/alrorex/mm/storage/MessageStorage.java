package com.alrorex.mm.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.alrorex.mm.appmsg.AppMessageContent;
import com.alrorex.mm.event.OnEventListener;
import com.alrorex.mm.model.AccountInfo;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.storage.StorageDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The account's chat messages, in the account database: one table for each kind of talker, as
 * ChatMessage.getTableName names it. A message's id is its row id in its table.
 */
public final class MessageStorage {
    private static final String[] TABLES = {"message", "tmessage", "qmessage", "bottlemessage"};
    private static final String COLUMNS = "msgId, msgSvrId, type, status, isSend, isShowTimer, createTime, talker, content, imgPath, reserved, lvbuffer, transContent, transBrandWording, flag, msgSource, extFlags, thumbWidth, thumbHeight";

    private final StorageDatabase db;
    private final List<OnEventListener> listeners = new CopyOnWriteArrayList<OnEventListener>();

    public MessageStorage(StorageDatabase db) {
        this.db = db;
        for (String table : TABLES) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (msgId INTEGER PRIMARY KEY, msgSvrId LONG, type INT, status INT, isSend INT, isShowTimer INT, createTime LONG, talker TEXT, content TEXT, imgPath TEXT, reserved TEXT, lvbuffer BLOB, transContent TEXT, transBrandWording TEXT, flag INT, msgSource TEXT, extFlags INT, thumbWidth INT, thumbHeight INT)");
        }
    }

    /** Stores a new message and gives it its id, unique over all the message tables. */
    public long insert(ChatMessage msg) {
        ContentValues v = values(msg);
        v.put("msgId", nextMsgId());
        long id = db.insert(ChatMessage.getTableName(msg.getTalker()), null, v);
        msg.setMsgId(id);
        AppMessageContent app = msg.isAppMsg() ? AppMessageContent.parse(msg.getContent(), msg.getReserved()) : null;
        if (app != null) {
            ServiceCenter.getCore().getAppAttachStorage().insert(id, AccountInfo.getUsername(), app);
        }
        notifyListeners(262145);
        return id;
    }

    private long nextMsgId() {
        Cursor c = db.rawQuery("SELECT MAX(msgId) FROM (" + allMessages() + ")", null);
        try {
            return (c.moveToFirst() ? c.getLong(0) : 0) + 1;
        } finally {
            c.close();
        }
    }

    /** Deletes the message of this id, whichever table holds it. */
    public void deleteById(long msgId) {
        for (String table : TABLES) {
            db.delete(table, "msgId = ?", new String[] {String.valueOf(msgId)});
        }
        notifyListeners(266241);
    }

    public void updateById(long msgId, ChatMessage msg) {
        db.update(ChatMessage.getTableName(msg.getTalker()), values(msg), "msgId = ?", new String[] {String.valueOf(msgId)});
        notifyListeners(262148);
    }

    /** The message of this id, whichever table holds it; null when none does. */
    public ChatMessage getById(long msgId) {
        for (String table : TABLES) {
            Cursor c = db.rawQuery("SELECT " + COLUMNS + " FROM " + table + " WHERE msgId = ?", new String[] {String.valueOf(msgId)});
            try {
                if (c.moveToFirst()) {
                    return read(c);
                }
            } finally {
                c.close();
            }
        }
        return null;
    }

    /** The talker's messages, oldest first. */
    public List<ChatMessage> getByTalker(String talker) {
        List<ChatMessage> list = new ArrayList<ChatMessage>();
        Cursor c = db.rawQuery("SELECT " + COLUMNS + " FROM " + ChatMessage.getTableName(talker) + " WHERE talker = ? ORDER BY createTime, msgId", new String[] {talker});
        try {
            while (c.moveToNext()) {
                list.add(read(c));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The message in the cursor's current row (columns as COLUMNS lists them). */
    private static ChatMessage read(Cursor c) {
        ChatMessage msg = new ChatMessage();
        msg.setMsgId(c.getLong(0));
        msg.setMsgSvrId(c.getLong(1));
        msg.setType(c.getInt(2));
        // status before isSend, so that reading a row publishes no send result
        msg.setStatus(c.getInt(3));
        msg.setIsSend(c.getInt(4));
        msg.setIsShowTimer(c.getInt(5));
        msg.setCreateTime(c.getLong(6));
        msg.setTalker(c.getString(7));
        msg.setContent(c.getString(8));
        msg.setImgPath(c.getString(9));
        msg.setReserved(c.getString(10));
        msg.setLvBuffer(c.getBlob(11));
        msg.setTransContent(c.getString(12));
        msg.setTransBrandWording(c.getString(13));
        msg.setFlag(c.getInt(14));
        msg.setMsgSource(c.getString(15));
        msg.setExtFlags(c.getInt(16));
        msg.setThumbWidth(c.getInt(17));
        msg.setThumbHeight(c.getInt(18));
        return msg;
    }

    /** The talkers that have messages, the one with the latest message first. */
    public List<String> getTalkers() {
        List<String> talkers = new ArrayList<String>();
        Cursor c = db.rawQuery("SELECT talker FROM (" + allMessages() + ") GROUP BY talker ORDER BY MAX(createTime) DESC, MAX(msgId) DESC", null);
        try {
            while (c.moveToNext()) {
                talkers.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return talkers;
    }

    /** How many messages, over all the talkers, carry the unread flag (ChatMessage.isUnreadFlagSet). */
    public int getUnreadCount() {
        Cursor c = db.rawQuery("SELECT COUNT(*) FROM (" + allMessages() + ") WHERE extFlags & 1", null);
        try {
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            c.close();
        }
    }

    /** The talker's messages are read: their unread flag is cleared. */
    public void markRead(String talker) {
        db.execSQL("UPDATE " + ChatMessage.getTableName(talker) + " SET extFlags = extFlags & ~1 WHERE talker = ?", new Object[] {talker});
    }

    /** The talker, createTime, msgId and extFlags of every message, over all the message tables. */
    private static String allMessages() {
        StringBuilder all = new StringBuilder();
        for (String table : TABLES) {
            all.append(all.length() == 0 ? "" : " UNION ALL ").append("SELECT talker, createTime, msgId, extFlags FROM ").append(table);
        }
        return all.toString();
    }

    private static ContentValues values(ChatMessage msg) {
        ContentValues v = new ContentValues();
        v.put("msgSvrId", msg.getMsgSvrId());
        v.put("type", msg.getType());
        v.put("status", msg.getStatus());
        v.put("isSend", msg.getIsSend());
        v.put("isShowTimer", msg.getIsShowTimer());
        v.put("createTime", msg.getCreateTime());
        v.put("talker", msg.getTalker());
        v.put("content", msg.getContent());
        v.put("imgPath", msg.getImgPath());
        v.put("reserved", msg.getReserved());
        v.put("lvbuffer", msg.getLvBuffer());
        v.put("transContent", msg.getTransContent());
        v.put("transBrandWording", msg.getTransBrandWording());
        v.put("flag", msg.getFlag());
        v.put("msgSource", msg.getMsgSource());
        v.put("extFlags", msg.getExtFlags());
        v.put("thumbWidth", msg.getThumbWidth());
        v.put("thumbHeight", msg.getThumbHeight());
        return v;
    }

    /** Told on the main thread of each change: onEvent(262145) a new message, onEvent(262148) a changed one, onIdle(266241) a deleted one. */
    public void addListener(OnEventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(OnEventListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners(final int code) {
        com.alrorex.mm.sdk.platformtools.AsyncUtil.post(new Runnable() {
            @Override
            public void run() {
                for (OnEventListener l : listeners) {
                    if (code == 266241) {
                        l.onIdle(code);
                    } else {
                        l.onEvent(code);
                    }
                }
            }
        });
    }
}
