/*
 * Runnable that sends a refresh action broadcast through LauncherUI, reaching any receiver
 * registered for that action; toString appends a sendBroadcast tag for printing.
 */
package com.alrorex.mm.ui;

import android.content.Intent;

import com.alrorex.mm.sdk.platformtools.Log;

final class LauncherUiRefreshBroadcastRunnable implements Runnable {
    final LauncherUI launcherUi;

    LauncherUiRefreshBroadcastRunnable(LauncherUI launcherUI) {
        this.launcherUi = launcherUI;
    }

    public final void run() {
        Log.d("!32@/B4Tb64lLpKf6BwZaHy6XqYgvUDwrgQ2", "onMainTabCreate, send refresh broadcast");
        this.launcherUi.sendBroadcast(new Intent("com.alrorex.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    public final String toString() {
        return super.toString() + "|sendBroadcast";
    }
}
