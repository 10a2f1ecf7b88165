/*
 * Checks that a connectivity broadcast makes the account's StatCenter add one NetStat row for the
 * active network's type, and that after stat.onEnter() a second broadcast adds none. Rows are
 * counted with a direct query on the account database before and after each broadcast.
 */
package com.alrorex.mm.modelstat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.AccountRun;
import com.alrorex.mm.sdk.platformtools.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatCenterTest {
    @Test
    public void eachNetworkChangeIsRecordedWhileRegistered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The context is set before sign-in so that the app and the test use the same Robolectric
        // application, the one the broadcasts are sent on.
        AppInfo.setContext(app);
        // signing in opens the account, which sets its stat core going
        AccountRun.start("sc_me");
        StatCenter stat = (StatCenter) ServiceCenter.getCoreStore().get(StatCenter.class.getName());
        stat.setVisible(true);
        // The row type to count is the active network's type, which the recorded row is expected
        // to carry.
        int type = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo().getType();
        StatCenter.getStatManager();
        int before = rows(type);

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Both loopers are idled: the main looper delivers the broadcast and the worker looper
        // runs any work it posts, and the count is taken only after both.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ServiceCenter.getWorkerHandler().getLooper()).idle();
        assertEquals(before + 1, rows(type));

        stat.onEnter();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ServiceCenter.getWorkerHandler().getLooper()).idle();
        // After onEnter, the same broadcast leaves the count at before + 1.
        assertEquals(before + 1, rows(type));
        stat.setVisible(true);
    }

    /**
     * Returns the number of NetStat rows whose nettype equals the given type; count(*) always
     * yields one row.
     */
    private static int rows(int type) {
        Cursor c = ServiceCenter.getAccount().getDatabase().rawQuery("SELECT count(*) FROM NetStat WHERE nettype = ?", new String[] {String.valueOf(type)});
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        return n;
    }
}
