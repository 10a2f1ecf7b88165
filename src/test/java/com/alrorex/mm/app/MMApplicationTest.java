/*
 * Checks, under Robolectric's test application, that app start set up AppInfo's context and names,
 * the event handler and the worker profile. It then checks that Log writes messages under the
 * package tag, prefixed with the caller's tag in brackets.
 */
package com.alrorex.mm.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.sdk.platformtools.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** J8, J9: the app's start sets up the app info, the logger and the bus. */
@RunWith(RobolectricTestRunner.class)
public class MMApplicationTest {
    @Test
    public void startSetsUpAppInfoLoggingAndProfile() {
        assertNotNull(AppInfo.getContext());
        assertEquals("com.alrorex.mm", AppInfo.getPackageName());
        assertEquals("com.alrorex.mm", AppInfo.getProcessName());
        assertEquals("com.alrorex.mm_preferences", AppInfo.getPreferencesName());
        assertNotNull(EventCenter.getHandler());
        assertTrue(WorkerProfile.getInstance().hasCreate());

        // Clearing first makes the two calls below the first two entries under the package tag.
        ShadowLog.clear();
        Log.w("Test", "count %d of %s", 3, "x");
        // A message with no arguments is kept as written, so its percent sign is not read as a
        // format specifier.
        Log.i("Test", "100% plain");
        ShadowLog.LogItem warn = ShadowLog.getLogsForTag("com.alrorex.mm").get(0);
        assertEquals(android.util.Log.WARN, warn.type);
        assertEquals("[Test] count 3 of x", warn.msg);
        assertEquals("[Test] 100% plain", ShadowLog.getLogsForTag("com.alrorex.mm").get(1).msg);
    }
}
