package com.alrorex.mm.modelfriend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alrorex.mm.AppStart;
import com.alrorex.mm.R;
import com.alrorex.mm.ResourceIds;

import com.alrorex.mm.model.ConfigStorage;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.network.NetManager;
import com.alrorex.mm.sdk.platformtools.AppInfo;
import com.alrorex.mm.stubs.server.ChatServer;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

/** Test helper for the account screens: an account, the loopback server as a user, and waiting. */
public final class AccountRun {
    private AccountRun() {
    }

    /** Opens the account (named user), clears the bind settings and starts the server for this user. */
    public static ChatServer start(String user) throws Exception {
        AppInfo.getContext().getSharedPreferences("com.alrorex.mm_account", Context.MODE_PRIVATE)
                .edit().putInt("default_uin", 7301).putString("login_user_name", user).commit();
        ServiceCenter.prepareAccount();
        ConfigStorage config = ServiceCenter.getCore().getConfigStorage();
        for (int key : new int[] {6, 9, 4097, 12322, 4098, 4099, 4100}) {
            config.set(key, null);
        }
        ChatServer server = ChatServer.start();
        as(user);
        return server;
    }

    public static void as(String user) {
        NetManager.getDispatcher().getSessionInfo().storeCredentials(user, "pw", "app");
        ServiceCenter.setAccountName(user);
    }

    /** Runs the main looper (50 ms a step) until the condition holds, for at most 30 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 3000 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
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
