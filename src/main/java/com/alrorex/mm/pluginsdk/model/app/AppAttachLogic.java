package com.alrorex.mm.pluginsdk.model.app;

import android.database.Cursor;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.sdk.storage.StorageDatabase;

import java.io.File;

/** Operations on the attachments of app messages (the account's "appattach" table, see storage/AppAttachStorage). */
public final class AppAttachLogic {
    /** Removes the attachment's file and its rows. */
    public static void deleteAttach(String attachId) {
        if (StringUtil.isNullOrNil(attachId)) {
            return;
        }
        StorageDatabase db = ServiceCenter.getCore().getDatabase();
        Cursor c = db.rawQuery("SELECT filefullpath FROM appattach WHERE attachid = ?", new String[] {attachId});
        try {
            while (c.moveToNext()) {
                if (!StringUtil.isNullOrNil(c.getString(0))) {
                    new File(c.getString(0)).delete();
                }
            }
        } finally {
            c.close();
        }
        db.delete("appattach", "attachid = ?", new String[] {attachId});
    }
}
