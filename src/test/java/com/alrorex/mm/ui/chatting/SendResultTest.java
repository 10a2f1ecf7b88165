/*
 * Drives a chat through a voice message that fails and then one that gets through, and checks the
 * system notifications after each send. The test runs against a chat server stub and a CDN stub.
 * cdnAt starts a CDN stub, writes its URL into the CDN setting file and then enters the CDN
 * transport manager. record holds the talk button down, feeds the shadow recorder some bytes,
 * releases the button and polls the message storage for the final status. The test stops the CDN
 * before the first recording, then starts a new one at the same setting before the second. The
 * finally block deletes the setting and stops both stubs.
 */
package com.alrorex.mm.ui.chatting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelcdntran.CdnTransportManager;
import com.alrorex.mm.modelfriend.AccountRun;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.storage.ChatMessage;
import com.alrorex.mm.stubs.cdn.CdnServer;
import com.alrorex.mm.stubs.server.ChatServer;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A voice message's send result reaches the booter: a failed one puts the chat's notice up, one that gets through takes it back. */
@RunWith(RobolectricTestRunner.class)
public class SendResultTest {
    /**
     * Port 0 lets the stub choose a free port, so its URL is only known after construction; it is
     * written to the setting before onEnter and setVisible run.
     */
    private static CdnServer cdnAt(File setting) throws Exception {
        CdnServer cdn = new CdnServer(0, new File(AppInfo.getContext().getCacheDir(), "cdnserver"));
        // mkdirs creates the setting's folder if it is missing, since Files.write does not create
        // parent folders.
        setting.getParentFile().mkdirs();
        Files.write(setting.toPath(), cdn.getUrl().getBytes("UTF-8"));
        CdnTransportManager.getInstance().onEnter();
        CdnTransportManager.getInstance().setVisible(true);
        return cdn;
    }

    /** Records a voice message in the chat and waits until it is sent (2) or failed (5). */
    private static void record(ChattingFragment chat, int status) throws Exception {
        View talk = chat.getActivity().findViewById(ResourceIds.inputSwitchButton);
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // the shadow recorder writes no file: the microphone's bytes go into it here
        Files.write(new File(chat.controller.recorder.getFileName()).toPath(), "#!AMR\nsr".getBytes("UTF-8"));
        // Idling the main looper for two seconds runs the posted work and gives the recording a
        // length before the button is released.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Polls sr_bob's messages until the newest one has type 34 and the wanted status; taking
        // the last element relies on the earlier "hi amy" keeping the list non-empty.
        AccountRun.waitFor(() -> {
            List<ChatMessage> all = ServiceCenter.getAccountStorage().getMessageStorage().getByTalker("sr_bob");
            return all.get(all.size() - 1).getType() == 34 && all.get(all.size() - 1).getStatus() == status;
        });
    }

    @Test
    public void aVoiceThatGetsThroughTakesBackTheNoticeOfOneThatFailed() throws Exception {
        // AccountRun.start signs sr_amy up and returns the running server that the finally block
        // stops.
        ChatServer server = AccountRun.start("sr_amy");
        File setting = new File(CdnTransportManager.getDnsInfoDir(), "server");
        CdnServer cdn = cdnAt(setting);
        try {
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            server.postMessage("sr_bob", "sr_amy", "hi amy");
            // Waiting for the incoming text means the chat with sr_bob exists before openChat is
            // called.
            AccountRun.waitForMessages("sr_bob", 1);
            ChattingFragment chat = (ChattingFragment) AppStart.openChat("sr_bob").getSupportFragmentManager().findFragmentById(R.id.launcher_chatting);
            NotificationManager notices = (NotificationManager) AppInfo.getContext().getSystemService(Context.NOTIFICATION_SERVICE);

            // With the CDN stub stopped, the first recording should end at status 5 and leave
            // exactly one notification.
            cdn.stop();
            record(chat, 5);
            assertEquals(1, shadowOf(notices).getAllNotifications().size());
            // The new stub has a new port, so cdnAt rewrites the same setting; reassigning cdn
            // lets the finally block stop the stub that is running.
            cdn = cdnAt(setting);
            record(chat, 2);
            assertEquals(0, shadowOf(notices).getAllNotifications().size());
        } finally {
            // The setting lives in the account's folder, so deleting it keeps later tests from
            // reading the address of a stopped stub.
            setting.delete();
            cdn.stop();
            server.stop();
        }
    }
}
