/*
 * Publishes broadcast events on the shared EventCenter and checks the notice they drive. Type 3
 * carries XML error text that shows a notice, type 2 reads the current state into broadcastStatus,
 * and type 1 hides it. Each show or hide that produces a UINotify event has its visible flag
 * recorded in order. The broadcast helper idles the main looper after publishing, so posted
 * handling runs before the assertions. The display timer is moved on in virtual time.
 */
package com.alrorex.mm.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alrorex.mm.event.BroadcastEvent;
import com.alrorex.mm.event.UINotifyEvent;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

/** J20: a server error broadcast shows the notice for its display time, then hides it. */
@RunWith(RobolectricTestRunner.class)
public class ErrorNoticeTest {
    private final List<Boolean> shown = new ArrayList<Boolean>();

    @Before
    public void listen() {
        // Records each UINotify's visible flag in arrival order, so the size of shown counts the
        // show and hide notifications.
        EventCenter.getHandler().addListener("UINotify", new PriorityHandler(0) {
            @Override
            public boolean handle(Task task) {
                shown.add(((UINotifyEvent) task).notifyData.visible);
                return false;
            }
        });
    }

    private static BroadcastEvent broadcast(int type, String message) {
        BroadcastEvent event = new BroadcastEvent();
        event.broadcastData.type = type;
        event.broadcastData.broadcastMessage = message;
        EventCenter.getHandler().publish(event);
        // Runs work posted to the main looper, so state and notifications are settled when the
        // helper returns.
        ShadowLooper.idleMainLooper();
        return event;
    }

    @Test
    public void errorXmlShowsNoticeUntilItsTimeRunsOut() {
        // DispSec 5 sets the display time that is checked through the type-2 state below.
        broadcast(3, "<e><Content>server busy</Content><Title>Notice</Title><Url>http://x/y</Url>"
                + "<Action>2</Action><DispSec>5</DispSec></e>");
        assertEquals(1, shown.size());
        assertTrue(shown.get(0));

        BroadcastEvent state = broadcast(2, null);
        assertTrue(state.broadcastStatus.visible);
        assertEquals("server busy", state.broadcastStatus.desc);
        assertEquals("Notice", state.broadcastStatus.title);
        assertEquals(2, state.broadcastStatus.action);
        assertEquals(5, state.broadcastStatus.displaySeconds);

        // a second error while the first is on screen is dropped
        broadcast(3, "<e><Content>other</Content></e>");
        assertEquals(1, shown.size());

        // Moving on 5 virtual seconds reaches the display time, so the hide notification arrives.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(2, shown.size());
        assertFalse(shown.get(1));
        assertFalse(broadcast(2, null).broadcastStatus.visible);
    }

    @Test
    public void hideStopsTheTimerAndTextWithoutXmlIsIgnored() {
        broadcast(3, "plain text, no xml");
        // Text without XML produces no notification.
        assertEquals(0, shown.size());
        broadcast(3, "<e><Content>c</Content></e>");
        // With no DispSec in the XML, the display time defaults to 30.
        assertEquals(30, broadcast(2, null).broadcastStatus.displaySeconds);
        broadcast(1, null);
        assertFalse(broadcast(2, null).broadcastStatus.visible);
        // After 31 virtual seconds the count is still 1. The type-1 hide added no notification,
        // and the stopped timer added none either.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertEquals(1, shown.size());
    }
}
