/*
 * Deprecated contract through which plugin code asks the host to start activities and services,
 * show dialogs and toasts, and run its open* entry points. Most calls take the Intent together
 * with the Context or Activity to act on. An implementation is handed in through
 * PluginRegistrar.setPluginActivityBridge. The interface holds no state, and it declares onInit,
 * warmUp and release hooks without fixing an order for them.
 */
package com.alrorex.mm.pluginsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alrorex.mm.sdk.modelmsg.WXMediaMessage;
import com.alrorex.mm.ui.ActivityCallback;
import com.alrorex.mm.ui.MMActivity;
import com.alrorex.mm.ui.MMWizardActivity;
import com.alrorex.mm.ui.base.MMAlertDialog;

@Deprecated
public interface PluginActivityBridge {
    void bindActivity(Intent intent, Activity activity);

    void bindContext(Intent intent, Context context);

    void continueWizard(MMWizardActivity mMWizardActivity, Intent intent);

    MMAlertDialog createDialog(Context context);

    Intent createLaunchIntent(Context context);

    void finishActivity(Intent intent, Activity activity);

    boolean hasPermission(Context context, String str);

    boolean isInstalled(Context context, String str);

    /**
     * This method takes the request code between the Intent and the Activity, while
     * launchForResultFrom takes it last. A mix-up between the two is caught by the compiler only
     * because the types differ.
     */
    void launchForResult(Intent intent, int i, Activity activity);

    void launchForResultFrom(Intent intent, Activity activity, int i);

    void launchFrom(Intent intent, Activity activity);

    /**
     * There are two Intent parameters, first and last. Swapping them still compiles, so keep the
     * order the implementation expects.
     */
    void launchFromMain(Intent intent, int i, MMActivity mMActivity, Intent intent2);

    void launchWithCallback(Intent intent, ActivityCallback activityCallback, MMActivity mMActivity);

    void launchWithContext(Intent intent, Context context);

    void onInit();

    void openCamera(Intent intent, Context context);

    void openChat(Context context, Intent intent);

    void openContacts(Intent intent, Context context);

    void openEmoji(Intent intent, Context context);

    void openFile(Intent intent, Context context);

    void openGallery(Intent intent, Context context);

    void openGroup(Intent intent, Context context);

    void openLink(Intent intent, Context context);

    void openMap(Intent intent, Context context);

    void openMoment(Context context, Intent intent);

    void openProfile(Intent intent, Context context);

    void openQrCode(Intent intent, Context context);

    void openScan(Intent intent, Context context);

    void openSearch(Intent intent, Context context);

    void openSettings(Intent intent, Context context);

    void openShare(Intent intent, Context context);

    void openSticker(Intent intent, Context context);

    void openUrl(String str);

    void openWallet(Intent intent, Context context);

    /**
     * Three String arguments come in a row, so their order is not checked at compile time.
     */
    void reportEvent(String str, String str2, String str3);

    void release(Context context);

    void sendBroadcast(Context context, Intent intent);

    void sendMessage(MMActivity mMActivity, String str, WXMediaMessage wXMediaMessage, String str2, String str3);

    /**
     * The two booleans and the two ints are positional, so a swapped pair compiles without
     * warning.
     */
    void showNotice(boolean z, boolean z2, Context context, String str, int i, int i2);

    MMAlertDialog showProgress(Runnable runnable, MMActivity mMActivity, int i, int i2, Intent intent);

    void showToast(String str, Context context);

    void startActivity(Context context, Intent intent);

    void startActivityForResult(Activity activity, Intent intent, int i);

    /**
     * Both Intent arguments share a type, so their order is not checked by the compiler. The same
     * holds for startActivityWithShare.
     */
    void startActivityWithExtra(Context context, Intent intent, Intent intent2);

    void startActivityWithShare(Activity activity, Intent intent, Intent intent2, String str, int i);

    void startService(Context context, Intent intent);

    void startWebView(Context context, Intent intent);

    void startWizard(MMWizardActivity mMWizardActivity, Intent intent);

    void stopService(Intent intent, Context context);

    void warmUp(Context context);
}
