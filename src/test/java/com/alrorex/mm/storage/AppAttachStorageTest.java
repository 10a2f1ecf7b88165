/*
 * Inserts three appattach rows straight into the account database, two owned by "me" and one by
 * "other", and checks that queryAttachFiles returns only the owner's rows newest first, one row
 * per call at a count of 1, and that getByMsgId looks up a row by message id.
 */
package com.alrorex.mm.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;

import com.alrorex.mm.appmsg.AppAttachInfo;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.AccountRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The attach file list pages through the user's files in the account database, newest first. */
@RunWith(RobolectricTestRunner.class)
public class AppAttachStorageTest {
    @Test
    public void attachFilesAreListedByPage() throws Exception {
        AccountRun.start("aast_me");
        // Row i gets msgid i and totallen 100 * i; row 2 belongs to "other", so "me" owns the rows
        // for msgids 1 and 3.
        for (int i = 1; i <= 3; i++) {
            ContentValues row = new ContentValues();
            row.put("attachid", "a" + i);
            row.put("msgid", i);
            row.put("username", i == 2 ? "other" : "me");
            row.put("title", "file" + i + ".pdf");
            row.put("totallen", 100 * i);
            ServiceCenter.getCore().getDatabase().insert("appattach", null, row);
        }
        AppAttachStorage storage = ServiceCenter.getCore().getAppAttachStorage();
        // With a count of 1, the second argument 0, 1 and 2 gives file3, file1 and then nothing:
        // file2 is skipped as the other user's file.
        List<AppAttachInfo> first = storage.queryAttachFiles("me", 0, 1);
        assertEquals(1, first.size());
        assertEquals("file3.pdf", first.get(0).title);
        assertEquals("file1.pdf", storage.queryAttachFiles("me", 1, 1).get(0).title);
        assertEquals(0, storage.queryAttachFiles("me", 2, 1).size());
        // Lookup by msgid does not filter by user: msgid 2 finds the other user's row with
        // totallen 2 * 100 = 200.
        assertEquals(200, storage.getByMsgId(2).totalLen);
        // An unknown msgid gives null rather than an empty object.
        assertNull(storage.getByMsgId(9));
    }
}
