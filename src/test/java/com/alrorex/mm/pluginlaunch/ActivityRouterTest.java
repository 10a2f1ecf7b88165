/*
 * Tests ActivityRouter. The first test launches a plugin activity named relative to its plugin's
 * package, with extras and a request code. The second covers three failures: a missing activity, a
 * missing plugin, and a wizard launch. Failures are observed through the messages a Logger
 * delegate collects; those for missing plugins arrive only after a failed download, so awaitLog
 * polls for them.
 */
package com.alrorex.mm.pluginlaunch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


import com.alrorex.mm.sdk.log.LogCallback;
import com.alrorex.mm.sdk.log.LogDelegate;
import com.alrorex.mm.sdk.log.Logger;
import com.alrorex.mm.modelfriend.AccountRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ActivityRouterTest {

    @Test
    public void startsPluginActivityByRelativeName() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent().putExtra("k", 7);
        ActivityRouter.launchForResult(host, "demo", ".ui.DemoUI", intent, 2);

        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // The plugin name and relative class name combine into the full component class name.
        assertEquals("com.alrorex.mm.plugin.demo.ui.DemoUI", started.intent.getComponent().getClassName());
        assertEquals(2, started.requestCode);
        assertEquals(7, started.intent.getIntExtra("k", 0));
        assertTrue(ActivityRouter.isPluginInstalled("demo"));
    }

    /** A missing activity fails at once; a missing plugin fails once its download fails (no server runs). */
    @Test
    public void missingPluginOrActivityRunsFailHandler() throws Exception {
        final List<String> logged = Collections.synchronizedList(new ArrayList<String>());
        // Only logAt messages are kept. The list is synchronized because awaitLog polls it while
        // the router may still be logging.
        Logger.setDelegate(new LogDelegate() {
            @Override
            public void flush() {
            }

            @Override
            public void log(String tag, String msg) {
            }

            @Override
            public void logAt(int level, String msg) {
                logged.add(msg);
            }

            @Override
            public void setCallback(LogCallback callback) {
            }
        });
        AccountRun.start("art_me");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(ActivityRouter.hasPlugin("sns"));
        ActivityRouter.open(host, "demo", ".ui.NoSuchUI", null);
        // An installed plugin with an unknown activity still logs "not loaded", and does so before
        // open returns.
        assertTrue(logged.toString().contains("start activity failed, plugin(demo) not loaded"));
        ActivityRouter.startPluginActivity(host, "sns", ".ui.SnsUserUI", new Intent());
        awaitLog(logged, "start activity failed, plugin(sns) not loaded");
        // The trailing true takes the wizard path, whose failure message names a wizard activity.
        ActivityRouter.startPluginActivity(host, "webview", ".ui.tools.WebViewUI", null, true);
        awaitLog(logged, "start wizard activity failed, plugin(webview) not loaded");
        // None of the failed launches may start an activity.
        assertNull(shadowOf(host).getNextStartedActivity());
        // Clears the delegate so later tests no longer log into this list.
        Logger.setDelegate(null);
    }

    private static void awaitLog(List<String> logged, String text) throws InterruptedException {
        // 250 tries, 20 ms apart, so about five seconds.
        for (int i = 0; i < 250 && !logged.toString().contains(text); i++) {
            Thread.sleep(20);
        }
        assertTrue(logged.toString().contains(text));
    }
}
