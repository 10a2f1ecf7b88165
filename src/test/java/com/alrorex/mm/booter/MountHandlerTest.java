/*
 * Publishes a send-fail event and then two revoke events on the app's event bus. After each
 * publish it drains the main looper so the handlers' posted work runs before notifications are
 * counted. A revoke for another talker leaves the one notification; a revoke for alice removes it.
 */
package com.alrorex.mm.booter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.alrorex.mm.event.RevokeMsgEvent;
import com.alrorex.mm.event.SendMsgFailNotificationEvent;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.storage.ChatMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

/** J5: the booter's handlers, put on the bus by the app's start, notify a failed send and take it back on revoke. */
@RunWith(RobolectricTestRunner.class)
public class MountHandlerTest {
    @Test
    public void failedSendIsNotifiedUntilTheMessageIsRevoked() {
        SendMsgFailNotificationEvent fail = new SendMsgFailNotificationEvent();
        fail.reqData.userName = "alice";
        // The type value is only what the event carries; the check below looks only at the
        // talker's name in the text.
        fail.reqData.type = 1;
        EventCenter.getInstance().publish(fail);
        // Handlers post their work to the main looper, so it must be drained before the
        // notification manager is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric's shadow of the system notification manager lists what has been posted.
        ShadowNotificationManager notices = shadowOf((NotificationManager) AppInfo.getContext().getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(1, notices.size());
        assertTrue(shadowOf(notices.getAllNotifications().get(0)).getContentText().toString().contains("alice"));

        ChatMessage other = new ChatMessage();
        other.setTalker("bob");
        // A revoke for bob, who has no pending failure, must leave alice's notification in place.
        RevokeMsgEvent revokeOther = new RevokeMsgEvent();
        revokeOther.reqData.message = other;
        EventCenter.getInstance().publish(revokeOther);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, notices.size());

        ChatMessage sent = new ChatMessage();
        sent.setTalker("alice");
        // The revoke for alice's own message cancels her failure notice, dropping the count to 0.
        RevokeMsgEvent revoke = new RevokeMsgEvent();
        revoke.reqData.message = sent;
        EventCenter.getInstance().publish(revoke);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, notices.size());
    }
}
