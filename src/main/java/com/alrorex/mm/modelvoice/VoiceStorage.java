package com.alrorex.mm.modelvoice;

import android.content.ContentValues;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.storage.StorageDatabase;

import java.io.File;

/**
 * The voice table of the account: one row per voice message, by file name.
 */
public final class VoiceStorage {
    public static final String TABLE = "voiceinfo";
    public static final String[] SQL_CREATE = {
        "CREATE TABLE IF NOT EXISTS " + TABLE + " (FileName TEXT PRIMARY KEY, User TEXT, MsgId LONG, TotalLen INT, Status INT, CreateTime LONG)",
    };
    /** Status of a voice waiting to be sent again. */
    public static final int STATUS_RESEND = 1;
    /** Status of a received voice. */
    public static final int STATUS_RECEIVED = 99;

    private final StorageDatabase db;

    public VoiceStorage(StorageDatabase db) {
        this.db = db;
    }

    /** The file of a voice row, in the account's voice folder, e.g. ".../account1/voice2/voice_7.amr". */
    public static String getFullPath(String fileName) {
        String dir = ServiceCenter.getAccountStorage().getAccountPath() + "voice2/";
        new File(dir).mkdirs();
        return dir + fileName + ".amr";
    }

    public final void save(String fileName, String user, long msgId, int totalLen, int status, long createTime) {
        ContentValues values = new ContentValues();
        values.put("FileName", fileName);
        values.put("User", user);
        values.put("MsgId", msgId);
        values.put("TotalLen", totalLen);
        values.put("Status", status);
        values.put("CreateTime", createTime);
        this.db.replace(TABLE, null, values);
    }

    public final void setStatus(long msgId, int status) {
        ContentValues values = new ContentValues();
        values.put("Status", status);
        this.db.update(TABLE, values, "MsgId = ?", new String[] {String.valueOf(msgId)});
    }
}
