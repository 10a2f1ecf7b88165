/*
 * Runnable that calls LauncherUI.updateTitle when run; its toString adds an updateTitle suffix so
 * the posted task is identifiable when printed.
 */
package com.alrorex.mm.ui;

final class LauncherUiTitleRunnable implements Runnable {
    final LauncherUI launcherUi;

    LauncherUiTitleRunnable(LauncherUI launcherUI) {
        this.launcherUi = launcherUI;
    }

    public final void run() {
        this.launcherUi.updateTitle();
    }

    public final String toString() {
        return super.toString() + "|updateTitle";
    }
}
