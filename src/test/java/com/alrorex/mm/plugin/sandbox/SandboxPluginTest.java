/*
 * Creates the sandbox Plugin's application, then publishes an update event on the shared
 * EventCenter. If the event carries a context in weChatData, the listener sets
 * weChatStatus.updating and starts an ACTION_VIEW intent for a loopback host. Without a context,
 * updating stays false and nothing is started.
 */
package com.alrorex.mm.plugin.sandbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alrorex.mm.event.UpdateWeChatEvent;
import com.alrorex.mm.sdk.event.EventCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J11: the sandbox plugin's update listener answers the app's update event. */
@RunWith(RobolectricTestRunner.class)
public class SandboxPluginTest {
    @Test
    public void updateEventOpensTheUpdatePage() {
        // createApplication runs first, so the listener exists when the event is published.
        // Handling happens during publish, since updating is checked right after it.
        new Plugin().createApplication();
        Application app = RuntimeEnvironment.getApplication();
        UpdateWeChatEvent event = new UpdateWeChatEvent();
        event.weChatData.context = app;
        EventCenter.getHandler().publish(event);
        assertTrue(event.weChatStatus.updating);
        // The started activity is read from the application's shadow, because the event's context
        // is the application.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("127.0.0.1", opened.getData().getHost());
    }

    @Test
    public void eventWithoutContextStartsNothing() {
        new Plugin().createApplication();
        UpdateWeChatEvent event = new UpdateWeChatEvent();
        EventCenter.getHandler().publish(event);
        assertFalse(event.weChatStatus.updating);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
