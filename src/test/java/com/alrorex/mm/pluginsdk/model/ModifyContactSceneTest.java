/*
 * Runs ModifyContactScene through the app's scene queue against a stub ChatServer that knows the
 * user bob, with the account signed in as me before each test. The run helper turns the
 * asynchronous scene end into a returned errCode, and after each run the test checks both the
 * server's contact list and the account's local contact storage.
 */
package com.alrorex.mm.pluginsdk.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.stubs.server.ContactServer;
import com.alrorex.mm.modelfriend.AccountRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.LinkedList;

/** Adding a contact reaches the server and the account's storage; an unknown user is refused. */
@RunWith(RobolectricTestRunner.class)
public class ModifyContactSceneTest {
    private ChatServer server;

    @Before
    public void openAccount() throws Exception {
        // A fresh server per test, stopped again in stopServer.
        server = ChatServer.start();
        server.contacts().addUser("bob", "Bob");
        AccountRun.as("me");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void addingAContactReachesServerAndStorage() throws Exception {
        // The name list and the number list are parallel, one entry each; 0 is the errCode of a
        // successful end.
        assertEquals(0, run(new ModifyContactScene(1, new LinkedList<String>(Arrays.asList("bob")), new LinkedList<Integer>(Arrays.asList(3)), "", "")));
        assertTrue(server.contacts().contactsOf("me").contains("bob"));
        assertTrue(ServiceCenter.getCore().getContactStorage().get("bob").isContact());

        // nobody was never added to the server, so the scene ends with REFUSED_NO_USER and neither
        // the server nor local storage records it.
        assertEquals(ContactServer.REFUSED_NO_USER, run(new ModifyContactScene(1, new LinkedList<String>(Arrays.asList("nobody")), new LinkedList<Integer>(Arrays.asList(3)), "", "")));
        assertFalse(server.contacts().contactsOf("me").contains("nobody"));
        assertNull(ServiceCenter.getCore().getContactStorage().get("nobody"));
    }

    /** Queues the scene as the say-hi screen does and returns the errCode of its end. */
    private static int run(ModifyContactScene scene) throws Exception {
        // One-element array so the anonymous callback can write the code; null means the scene has
        // not ended yet.
        final Integer[] code = new Integer[1];
        NetSceneCallback end = new NetSceneCallback() {
            @Override
            public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase s) {
                code[0] = errCode;
            }
        };
        // Registered before doScene so an end that arrives quickly is not missed.
        ServiceCenter.getSceneQueue().addSceneEndListener(scene.getType(), end);
        ServiceCenter.getSceneQueue().doScene(scene);
        // Waits up to 300 rounds of a 20 ms sleep plus 100 ms of looper time; if the scene never
        // ends, code[0] stays null and unboxing it for the int return throws NullPointerException.
        for (int i = 0; i < 300 && code[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Removed so later scenes of the same type do not write into this array.
        ServiceCenter.getSceneQueue().removeSceneEndListener(scene.getType(), end);
        return code[0];
    }
}
