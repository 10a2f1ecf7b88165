/*
 * Detects a double tap from the lastClickTime kept on LauncherUI and, when the gap since the
 * previous click is under 300 ms, runs each Runnable in doubleClickRunnables in list order.
 */
package com.alrorex.mm.ui;

import android.os.SystemClock;
import android.view.View;

import java.util.Iterator;

final class DoubleTapListener implements View.OnClickListener {
    final LauncherUI launcherUI;

    DoubleTapListener(LauncherUI launcherUI) {
        this.launcherUI = launcherUI;
    }

    @Override
    public final void onClick(View v) {
        boolean bool;
        // a second click within 300 ms counts as a double tap
        if (SystemClock.elapsedRealtime() - this.launcherUI.lastClickTime < 300) {
            bool = true;
        } else {
            bool = false;
        }
        if (bool) {
            Iterator iterator = this.launcherUI.doubleClickRunnables.iterator();
            while (iterator.hasNext()) {
                ((Runnable) iterator.next()).run();
            }
        }
        // Updated on every click, so three quick clicks fire the runnables on both the second and
        // the third click.
        this.launcherUI.lastClickTime = SystemClock.elapsedRealtime();
    }
}
