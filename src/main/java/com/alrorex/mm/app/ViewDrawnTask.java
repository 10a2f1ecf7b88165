package com.alrorex.mm.app;

import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.ui.LauncherUI;

/**
 * Runs on the main thread once the launch view has drawn its first frame: logs how long the start
 * took up to then.
 */
final class ViewDrawnTask implements Runnable {
    final DrawnCallback callback;

    ViewDrawnTask(DrawnCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Log.i("!24@/B4Tb64lLpKk4tudMInS/w==", "start time check launch view drawn, attached:%b, APPCreate to drawn: %d",
                callback.owner.isAttached(), System.currentTimeMillis() - LauncherUI.appStartTime);
    }
}
