/*
 * Runnable that asks LauncherUI to rebuild its options menu. toString adds a marker so this task
 * can be told apart from others when it is printed.
 */
package com.alrorex.mm.ui;

final class InvalidateMenuRunnable implements Runnable {
    final LauncherUI launcherUI;

    InvalidateMenuRunnable(LauncherUI launcherUI) {
        this.launcherUI = launcherUI;
    }

    @Override
    public final void run() {
        this.launcherUI.supportInvalidateOptionsMenu();
    }

    @Override
    public final String toString() {
        return super.toString() + "|supportInvalidateOptionsMenu";
    }
}
