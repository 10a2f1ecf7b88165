/*
 * Starts an account and checks two of its effects. The service registry holds a SafeDeviceSubCore
 * under that class's name. The account database's sqlite_master lists a table named
 * SafeDeviceInfo.TABLE_NAME.
 */
package com.alrorex.mm.plugin.safedevice.storage;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.AccountRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Opening the account starts the safe-device plugin's sub-core: it is registered and its table made. */
@RunWith(RobolectricTestRunner.class)
public class SafeDeviceSubCoreTest {
    @Test
    public void accountStartsThePluginSubCore() throws Exception {
        AccountRun.start("sdsct_me");
        assertTrue(ServiceCenter.getServiceRegistry().get(SafeDeviceSubCore.class.getName()) instanceof SafeDeviceSubCore);
        Cursor c = ServiceCenter.getCore().getDatabase().rawQuery("SELECT name FROM sqlite_master WHERE name = ?", new String[] {SafeDeviceInfo.TABLE_NAME});
        try {
            // moveToFirst is true only when the lookup found a row. The cursor is closed in
            // finally either way.
            assertTrue(c.moveToFirst());
        } finally {
            c.close();
        }
    }
}
