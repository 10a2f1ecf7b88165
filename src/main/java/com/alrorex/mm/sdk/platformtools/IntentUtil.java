/*
 * Classifies the active network as -1 (none or not connected), 0 (wifi) or the network's subtype,
 * and the other methods build on that value. isSlowNetwork checks it against older mobile types.
 * queryPromptType turns offline into PROMPT_NETWORK_SETTINGS, and handlePrompt opens the wireless
 * settings for that prompt.
 */
package com.alrorex.mm.sdk.platformtools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * The network type, and the prompt that sends the user to the network settings when the device
 * is offline.
 */
public final class IntentUtil {
    public static final int PROMPT_NONE = 0;
    public static final int PROMPT_NETWORK_SETTINGS = 1;

    private IntentUtil() {
    }

    /** -1 without a network, 0 on wifi, else the mobile network's subtype. */
    public static int getNetType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 0;
        }
        // Every non-wifi network returns its subtype, so a mobile network of unknown subtype also
        // gives 0, like wifi.
        return info.getSubtype();
    }

    public static boolean isSlowNetwork(int netType) {
        // None of these types is -1 or 0, so offline and wifi never count as slow.
        return netType == TelephonyManager.NETWORK_TYPE_GPRS || netType == TelephonyManager.NETWORK_TYPE_EDGE
                || netType == TelephonyManager.NETWORK_TYPE_CDMA || netType == TelephonyManager.NETWORK_TYPE_1xRTT
                || netType == TelephonyManager.NETWORK_TYPE_IDEN;
    }

    public static int queryPromptType(Context context) {
        return getNetType(context) == -1 ? PROMPT_NETWORK_SETTINGS : PROMPT_NONE;
    }

    public static boolean shouldPrompt(int promptType) {
        return promptType != PROMPT_NONE;
    }

    public static void handlePrompt(Context context, int promptType) {
        if (promptType == PROMPT_NETWORK_SETTINGS) {
            Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            // The context may not be an activity, and starting an activity from one needs a new
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void launchIntent(Activity activity, int requestCode) {
        // The result comes back to the activity's onActivityResult with requestCode.
        activity.startActivityForResult(new Intent(Settings.ACTION_WIRELESS_SETTINGS), requestCode);
    }
}
