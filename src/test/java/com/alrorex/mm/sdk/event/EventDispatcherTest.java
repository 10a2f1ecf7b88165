/*
 * Checks the event bus returned by EventCenter.getHandler: listeners are registered under an event
 * name with a priority, publish runs them at once on the caller's thread, a handler may remove
 * itself and publish again during dispatch, and post delivers later on the main looper. Each
 * handler here appends to the per-test calls list and returns false, and each test asserts the
 * order of that list. setUp only looks the bus up and never clears listeners added before.
 */
package com.alrorex.mm.sdk.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alrorex.mm.event.BroadcastEvent;
import com.alrorex.mm.event.SightSendResultEvent;
import com.alrorex.mm.event.UINotifyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {
    private EventScheduler bus;
    /**
     * Holds "name@thread" entries in delivery order; JUnit 4 builds a new test instance per test
     * method, so the list starts empty in every test.
     */
    private final List<String> calls = new ArrayList<String>();

    @Before
    public void setUp() {
        // the bus the application sets up at start
        bus = EventCenter.getHandler();
        assertNotNull(bus);
    }

    /**
     * Returning false lets the later handlers of the same event still run, which the first test
     * relies on to see all three SightSendResult handlers.
     */
    private PriorityHandler recorder(final String name, int priority) {
        return new PriorityHandler(priority) {
            @Override
            public boolean handle(Task task) {
                calls.add(name + "@" + Thread.currentThread().getName());
                return false;
            }
        };
    }

    @Test
    public void publishRunsHandlersHighestPriorityFirstOnCallersThread() {
        // Handler thread names are compared to this one, so a handler that ran on another thread
        // would break the expected list.
        String me = Thread.currentThread().getName();
        // "low" and "low2" share priority 0; the expected order high, low, low2 means equal
        // priorities keep the order they were added in.
        bus.addListener("SightSendResult", recorder("low", 0));
        bus.addListener("SightSendResult", new PriorityHandler(5) {
            @Override
            public boolean handle(Task task) {
                calls.add("high@" + Thread.currentThread().getName());
                ((SightSendResultEvent) task).response.videoPath = "/sight/1.mp4";
                return false;
            }
        });
        bus.addListener("SightSendResult", recorder("low2", 0));
        // This listener has the highest priority but another event name, so it must not be called;
        // the expected list has no "other" entry.
        bus.addListener("UINotify", recorder("other", 9));

        SightSendResultEvent event = new SightSendResultEvent();
        event.request.type = 2;
        bus.publish(event);

        assertEquals("/sight/1.mp4", event.response.videoPath);
        assertEquals(List.of("high@" + me, "low@" + me, "low2@" + me), calls);
    }

    @Test
    public void handlerMayUnregisterItselfAndPublishAgain() {
        final UINotifyEvent notice = new UINotifyEvent();
        // Trace of the two publishes: the first runs "once" (priority 1), which removes itself and
        // publishes the notice, recording "notice" before it returns; "always" runs next. The
        // second publish finds only "always", giving four entries.
        bus.addListener("Broadcast", new PriorityHandler(1) {
            @Override
            public boolean handle(Task task) {
                calls.add("once");
                bus.removeListener("Broadcast", this);
                bus.publish(notice);
                return false;
            }
        });
        bus.addListener("Broadcast", recorder("always", 0));
        bus.addListener("UINotify", recorder("notice", 0));

        bus.publish(new BroadcastEvent());
        bus.publish(new BroadcastEvent());

        assertEquals(4, calls.size());
        assertEquals("once", calls.get(0));
        // The nested publish finishes inside the outer handler, so "notice" comes before "always"
        // even though the outer dispatch started first.
        assertTrue(calls.get(1).startsWith("notice@"));
        assertTrue(calls.get(2).startsWith("always@"));
        assertTrue(calls.get(3).startsWith("always@"));
    }

    @Test
    public void postDeliversLaterOnTheMainLooper() {
        final List<Looper> loopers = new ArrayList<Looper>();
        bus.addListener("SightSendResult", new PriorityHandler(0) {
            @Override
            public boolean handle(Task task) {
                loopers.add(Looper.myLooper());
                return false;
            }
        });
        SightSendResultEvent event = new SightSendResultEvent();
        // post only queues the event: no handler has run yet, and contains reports it as pending
        // until delivery.
        bus.post(event);
        assertTrue(loopers.isEmpty());
        assertTrue(bus.contains(event));

        // Robolectric's main looper runs queued work only when idled, which is when the handler is
        // expected to run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, loopers.size());
        assertSame(Looper.getMainLooper(), loopers.get(0));
        // After delivery the event is no longer pending.
        assertTrue(!bus.contains(event));
    }
}
