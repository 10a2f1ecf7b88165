/*
 * Holds one app record and maps it to and from database rows. readFromCursor fills every field by
 * fixed column position. toContentValues turns the fields back into named columns, but only those
 * whose bit is set in dirtyFlags. Callers use setDirtyFlags to limit which columns a later write
 * touches.
 */
package com.alrorex.mm.appdata;

import android.content.ContentValues;
import android.database.Cursor;

public final class AppInfo {
    /**
     * A value of -1 sets every bit, so until setDirtyFlags is called, toContentValues emits all
     * twelve columns.
     */
    private int dirtyFlags = -1;
    private int id = 0;
    private int version = 0;
    private String name = "";
    private int size = 0;
    private String packName = "";
    private int status = 0;
    private int type = 0;
    private String reserved1 = "";
    private String reserved2 = "";
    private int reserved3 = 0;
    private int reserved4 = 0;
    /**
     * Field initializers run in order, so this uses the default id 0 and type 0, giving "0_0".
     */
    private String localId = (this.id + "_" + this.type);

    /**
     * Assumes the column order 0 localId, 1 id, 2 version, 3 name, 4 size, 5 packname, 6 status, 7
     * type, 8 reserved1, 9 reserved2, 10 reserved3, 11 reserved4, with the cursor already on a
     * row. String columns may come back null, which toContentValues later writes as "".
     */
    public final void readFromCursor(Cursor cursor) {
        this.version = cursor.getInt(2);
        this.name = cursor.getString(3);
        this.size = cursor.getInt(4);
        this.packName = cursor.getString(5);
        this.status = cursor.getInt(6);
        this.reserved1 = cursor.getString(8);
        this.reserved2 = cursor.getString(9);
        this.type = cursor.getInt(7);
        this.reserved4 = cursor.getInt(11);
        this.id = cursor.getInt(1);
        this.reserved3 = cursor.getInt(10);
        this.localId = cursor.getString(0);
    }

    // Only the columns whose bit is set in dirtyFlags are written.
    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        // Bit 1 is localId, and bits 2 through 2048 follow the field order. For example, flags 6
        // (2|4) writes only id and version.
        if ((this.dirtyFlags & 2) != 0) {
            contentValues.put("id", Integer.valueOf(this.id));
        }
        if ((this.dirtyFlags & 4) != 0) {
            contentValues.put("version", Integer.valueOf(this.version));
        }
        if ((this.dirtyFlags & 8) != 0) {
            contentValues.put("name", this.name == null ? "" : this.name);
        }
        if ((this.dirtyFlags & 16) != 0) {
            contentValues.put("size", Integer.valueOf(this.size));
        }
        if ((this.dirtyFlags & 32) != 0) {
            contentValues.put("packname", this.packName == null ? "" : this.packName);
        }
        if ((this.dirtyFlags & 64) != 0) {
            contentValues.put("status", Integer.valueOf(this.status));
        }
        if ((this.dirtyFlags & 128) != 0) {
            contentValues.put("type", Integer.valueOf(this.type));
        }
        if ((this.dirtyFlags & 256) != 0) {
            contentValues.put("reserved1", this.reserved1 == null ? "" : this.reserved1);
        }
        if ((this.dirtyFlags & 512) != 0) {
            contentValues.put("reserved2", this.reserved2 == null ? "" : this.reserved2);
        }
        if ((this.dirtyFlags & 1024) != 0) {
            contentValues.put("reserved3", Integer.valueOf(this.reserved3));
        }
        if ((this.dirtyFlags & 2048) != 0) {
            contentValues.put("reserved4", Integer.valueOf(this.reserved4));
        }
        if ((this.dirtyFlags & 1) != 0) {
            // Built from the current id and type rather than the stored localId field, so id 5
            // with type 2 writes "5_2" even after readFromCursor loaded another value.
            contentValues.put("localId", this.id + "_" + this.type);
        }
        return contentValues;
    }

    /**
     * The setters below never change this mask, so the caller must set the bits for the fields it
     * changed.
     */
    public final void setDirtyFlags(int dirtyFlags) {
        this.dirtyFlags = dirtyFlags;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    public final int getVersion() {
        return this.version;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    public final int getSize() {
        return this.size;
    }

    public final void setPackName(String packName) {
        this.packName = packName;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }
}
