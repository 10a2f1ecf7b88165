package com.alrorex.mm.modelfriend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.network.MMNativeNetComm;
import com.alrorex.mm.proto.ProtoMessage;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.stubs.server.ChatServer;
import com.alrorex.mm.ui.LauncherUI;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.LockSupport;

/** Test helper for the account screens: an account signed in through the app, the loopback server as a user, and waiting. */
public final class AccountRun {
    private AccountRun() {
    }

    /** Starts the server and signs in as this user through the app's form. */
    public static ChatServer start(String user) throws Exception {
        ChatServer server = ChatServer.start();
        signIn(user).pause().stop().destroy();
        return server;
    }

    /** Sends a request to the server as another user than the app's, as that user's app would; true when the server took it. */
    public static boolean asOther(String user, int type, String path, ProtoMessage request) throws Exception {
        return MMNativeNetComm.startTask(-1, type, path, user, request.toByteArray()).errType == 0;
    }

    /**
     * Signs in as the user (password "pw") through the form the app shows after the launch screen;
     * an account that is open is logged out first from the main screen's menu.
     */
    public static LauncherUI as(String user) {
        return signIn(user).get();
    }

    private static ActivityController<LauncherUI> signIn(String user) {
        if (!ServiceCenter.hasUin()) {
            ServiceCenter.closeAccount(); // an earlier test of this run may have left its account open
        }
        ActivityController<LauncherUI> started = Robolectric.buildActivity(LauncherUI.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        if (started.get().isMainTabsReady()) {
            shadowOf(started.get()).clickMenuItem(R.id.launcher_logout);
            ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive).performClick();
            started.pause().stop().destroy();
            started = Robolectric.buildActivity(LauncherUI.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
        }
        LauncherUI launcher = started.get();
        ((TextView) launcher.findViewById(R.id.sign_in_user)).setText(user);
        ((TextView) launcher.findViewById(R.id.sign_in_password)).setText("pw");
        launcher.findViewById(R.id.sign_in_button).performClick();
        for (int i = 0; i < 3000 && !launcher.isMainTabsReady(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            LockSupport.parkNanos(10_000_000L);
        }
        assertTrue("not signed in as " + user, launcher.isMainTabsReady());
        return started;
    }

    /** Runs the main looper (50 ms a step) until the condition holds, for at most 30 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 3000 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the account holds this many messages with the talker (the app syncs them when its long link hears of them). */
    public static void waitForMessages(String talker, int count) throws Exception {
        Callable<Boolean> arrived = () -> ServiceCenter.getAccountStorage().getMessageStorage().getByTalker(talker).size() >= count;
        waitFor(arrived);
        assertTrue(count + " messages with " + talker, arrived.call());
    }

    /** Taps the main screen's row, types the text into its dialog (if it asks for one), confirms and returns the answer shown. */
    public static String answerRow(int label, String text) throws Exception {
        AppStart.tapRow(AppInfo.getContext().getString(label));
        final Dialog asked = ShadowDialog.getLatestDialog();
        if (text != null) {
            ((EditText) asked.findViewById(ResourceIds.inputEdit)).setText(text);
        }
        asked.findViewById(R.id.alert_positive).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != asked);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_message)).getText().toString();
    }
}
