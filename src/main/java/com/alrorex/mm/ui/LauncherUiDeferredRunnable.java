/*
 * Runnable that calls LauncherUI.runDeferredTask when run, so that work happens wherever the
 * runnable is posted.
 */
package com.alrorex.mm.ui;

final class LauncherUiDeferredRunnable implements Runnable {
    final LauncherUI launcherUi;

    LauncherUiDeferredRunnable(LauncherUI launcherUI) {
        this.launcherUi = launcherUI;
    }

    public final void run() {
        this.launcherUi.runDeferredTask();
    }
}
