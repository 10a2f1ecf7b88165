/*
 * Holds one row of the contact info table: readFromCursor fills the fields from a query, and
 * toContentValues turns them into column values for a write. Only the columns whose bit is set in
 * changeFlags are put in. The flags start at -1, with every bit set, and resetChangeFlags restores
 * that, so by default all eight columns are written.
 */
package com.alrorex.mm.contactcache;

import android.content.ContentValues;
import android.database.Cursor;

public final class ContactRecord
{
    /**
     * One bit per column: 1 username, 2 inserttime, 4 type, 8 lastgettime, and 0x10 to 0x80 for
     * reserved1 to reserved4.
     */
    private int changeFlags;
    private String username;
    private long insertTime;
    private int type;
    private int lastGetTime;
    private int reserved1;
    private int reserved2;
    private String reserved3;
    private String reserved4;

    public ContactRecord()
    {
        this.changeFlags = -1;
        this.username = "";
        this.insertTime = 0L;
        this.type = 0;
        this.lastGetTime = 0;
        this.reserved1 = 0;
        this.reserved2 = 0;
        this.reserved3 = "";
        this.reserved4 = "";
    }

    /**
     * Expects the cursor's columns in this fixed order, index 0 to 7; changeFlags is left as it
     * is.
     */
    public final void readFromCursor(Cursor cursor)
    {
        this.username = cursor.getString(0);
        this.insertTime = cursor.getLong(1);
        this.type = cursor.getInt(2);
        this.lastGetTime = cursor.getInt(3);
        this.reserved1 = cursor.getInt(4);
        this.reserved2 = cursor.getInt(5);
        this.reserved3 = cursor.getString(6);
        this.reserved4 = cursor.getString(7);
    }

    public final ContentValues toContentValues()
    {
        ContentValues cv = new ContentValues();
        // With changeFlags at -1 every test below passes, while a value of 5 writes only username
        // and type.
        if ((changeFlags & 1) != 0)
        {
            cv.put("username", getUsername());
        }
        if ((changeFlags & 2) != 0)
        {
            cv.put("inserttime", Long.valueOf(insertTime));
        }
        if ((changeFlags & 4) != 0)
        {
            cv.put("type", Integer.valueOf(type));
        }
        if ((changeFlags & 8) != 0)
        {
            cv.put("lastgettime", Integer.valueOf(lastGetTime));
        }
        if ((changeFlags & 0x10) != 0)
        {
            cv.put("reserved1", Integer.valueOf(reserved1));
        }
        if ((changeFlags & 0x20) != 0)
        {
            cv.put("reserved2", Integer.valueOf(reserved2));
        }
        if ((changeFlags & 0x40) != 0)
        {
            cv.put("reserved3", getReserved3());
        }
        if ((changeFlags & 0x80) != 0)
        {
            // A null reserved4 is written as an empty string, as the getters do for username and
            // reserved3.
            String v = "";
            if (reserved4 != null)
            {
                v = reserved4;
            }
            cv.put("reserved4", v);
        }
        return cv;
    }

    public final void resetChangeFlags()
    {
        this.changeFlags = -1;
    }

    public final void setUsername(String username)
    {
        this.username = username;
    }

    public final String getUsername()
    {
        return username == null ? "" : username;
    }

    public final void setInsertTime(long insertTime)
    {
        this.insertTime = insertTime;
    }

    public final long getInsertTime()
    {
        return insertTime;
    }

    public final void setReserved3(String reserved3)
    {
        this.reserved3 = reserved3;
    }

    public final String getReserved3()
    {
        return reserved3 == null ? "" : reserved3;
    }
}
