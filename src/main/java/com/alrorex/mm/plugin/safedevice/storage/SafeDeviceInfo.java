/*
 * Maps a stored device row to fields and back: the uid is its key, and the name and type share one
 * JSON text in the second column.
 */
package com.alrorex.mm.plugin.safedevice.storage;

import android.database.Cursor;

import com.alrorex.mm.sdk.storage.BaseStorage;

import org.json.JSONException;
import org.json.JSONObject;

/** A device the account is logged in from: its id, the name the user gave it and its type. */
public final class SafeDeviceInfo implements BaseStorage.Item {
    public static final String TABLE_NAME = "SafeDeviceInfo";
    public String field_uid;
    public String field_name;
    public String field_devicetype;

    public final void readFrom(Cursor cursor) {
        field_uid = cursor.getString(0);
        try {
            // Text that isn't valid JSON leaves the name and type both null instead of failing the
            // read.
            JSONObject o = new JSONObject(cursor.getString(1));
            field_name = o.optString("name", null);
            field_devicetype = o.optString("devicetype", null);
        } catch (JSONException e) {
            field_name = null;
            field_devicetype = null;
        }
    }

    @Override
    public final String getKey() {
        return field_uid;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        // org.json drops a key that is put with a null value, so a null name or type is stored
        // absent and reads back as null.
        return new JSONObject().put("name", field_name).put("devicetype", field_devicetype);
    }
}
