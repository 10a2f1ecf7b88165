package com.alrorex.mm.contactcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alrorex.mm.model.ResultListener;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.modelfriend.AccountRun;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J11: a contact asked for waits in the table until its info is fetched; the asker hears how it went
 * (a contact the server knows is fetched; one it refuses is dropped after three tries). */
@RunWith(RobolectricTestRunner.class)
public class PusherServiceTest {
    private ChatServer server;

    @Before
    public void openAccount() throws Exception {
        server = ChatServer.start();
        server.contacts().addUser("carol", "Carol");
        AccountRun.as("pst_me");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aContactTheServerDoesNotKnowIsDroppedAfterThreeTries() throws Exception {
        Object[] heard = fetch(new PusherService(), "bob", "room@chatroom");
        assertEquals("bob", heard[0]);
        assertFalse((Boolean) heard[1]);
        assertNull(ContactInfoCore.getStorage().get("bob"));
    }

    @Test
    public void aContactTheServerKnowsIsFetched() throws Exception {
        Object[] heard = fetch(new PusherService(), "carol", "room@chatroom");
        assertEquals("carol", heard[0]);
        assertTrue((Boolean) heard[1]);
        assertNull(ContactInfoCore.getStorage().get("carol"));
    }

    /** Asks for the contact and waits until its listener hears: {name, ok}. */
    private static Object[] fetch(PusherService pusher, String name, String chatroom) throws Exception {
        final Object[] heard = new Object[2];
        pusher.add(name, chatroom, new ResultListener() {
            @Override
            public void onResult(String name, boolean ok) {
                heard[0] = name;
                heard[1] = ok;
            }
        });
        assertEquals(chatroom, ContactInfoCore.getStorage().get(name).getReserved3());
        // contacts the suite's other chats asked for may wait before this one
        for (int i = 0; i < 1500 && heard[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return heard;
    }
}
