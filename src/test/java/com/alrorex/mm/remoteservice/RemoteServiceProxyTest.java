/*
 * Checks that a RemoteTask call made before the proxy is bound still reaches the service once
 * binding completes, and that the service's reply comes back to the same task. Robolectric does no
 * real binding, so the test registers the service's own binder with the shadow application for
 * bindService to hand out.
 */
package com.alrorex.mm.remoteservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteServiceProxyTest {
    /** Asks the service to upper-case a word; the service answers through the client callback. */
    public static class UpperTask extends RemoteTask {
        /**
         * Written only by answer, so a non-null value shows the full round trip completed.
         */
        String answer;

        public UpperTask(RemoteServiceProxy proxy) {
            super(proxy);
        }

        void ask(String word) {
            // Names the exported method to run in the service and passes its argument.
            callRemote("upper", word);
        }

        @RemoteExported
        void upper(String word) {
            // Runs on the service side and calls back into the client's answer method by name with
            // the upper-cased word.
            callClient("answer", word.toUpperCase());
        }

        @RemoteCallable
        void answer(String word) {
            answer = word;
        }
    }

    @Test
    public void aCallQueuedBeforeBindingRunsInTheServiceAndAnswersTheClient() {
        Application app = RuntimeEnvironment.getApplication();
        RemoteService service = Robolectric.setupService(RemoteService.class);
        // Binding to RemoteService now returns the binder from service.onBind.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RemoteService.class),
                service.onBind(new Intent(app, RemoteService.class)));
        RemoteServiceProxy proxy = new RemoteServiceProxy(app);
        UpperTask task = new UpperTask(proxy);

        // Issued right after the proxy is built, before the looper has run any connection
        // callback.
        task.ask("ping");
        // Idling runs the pending connection, the call in the service and the reply to the client.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(proxy.isConnected());
        assertEquals("PING", task.answer);
    }
}
