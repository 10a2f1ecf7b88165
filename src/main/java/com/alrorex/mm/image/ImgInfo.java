package com.alrorex.mm.image;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * One row of the image info table: the image of a message, its thumbnail, how much of it is
 * downloaded and the row of its HD copy (0 when none).
 */
public final class ImgInfo {
    public long localId;
    public long msgId;
    public int offset;
    public int totalLen;
    public String bigImgPath = "";
    public String thumbImgPath = "";
    public long hdId;
    public long msgSvrId;

    /** Columns as in CdnTask.CREATE_SQL: id, msgId, offset, totalLen, bigImgPath, thumbImgPath, hdId, msgSvrId. */
    public final void readFromCursor(Cursor cursor) {
        this.localId = cursor.getLong(0);
        this.msgId = cursor.getLong(1);
        this.offset = cursor.getInt(2);
        this.totalLen = cursor.getInt(3);
        this.bigImgPath = cursor.getString(4);
        this.thumbImgPath = cursor.getString(5);
        this.hdId = cursor.getLong(6);
        this.msgSvrId = cursor.getLong(7);
    }

    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("msgId", this.msgId);
        values.put("offset", this.offset);
        values.put("totalLen", this.totalLen);
        values.put("bigImgPath", this.bigImgPath);
        values.put("thumbImgPath", this.thumbImgPath);
        values.put("hdId", this.hdId);
        values.put("msgSvrId", this.msgSvrId);
        return values;
    }

    public final boolean isDownloaded() {
        return this.totalLen > 0 && this.offset >= this.totalLen;
    }

    public final boolean hasHdImg() {
        return this.hdId > 0;
    }

    public final String getImgPath() {
        return this.bigImgPath;
    }
}
