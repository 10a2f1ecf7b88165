/*
 * Runnable that LauncherUiUnreadListener posts to the UI handler, so the plus-menu tips are
 * refreshed through LauncherUI.refreshPlusTips on that handler's thread.
 */
package com.alrorex.mm.ui;

final class LauncherUiPlusTipsRunnable implements Runnable {
    final LauncherUiUnreadListener unreadListener;

    LauncherUiPlusTipsRunnable(LauncherUiUnreadListener launcherUiUnreadListener) {
        this.unreadListener = launcherUiUnreadListener;
    }

    public final void run() {
        LauncherUI.refreshPlusTips(this.unreadListener.launcherUi);
    }

    public final String toString() {
        return super.toString() + "|updatePlusMenuNewTips";
    }
}
