/*
 * Sends the end of each of four LauncherUI animations to its handler, matching by reference. Show
 * and hide call onShowAnimationEnd with true and false, and tab show and tab hide call
 * onTabAnimationEnd the same way.
 */
package com.alrorex.mm.ui;

import android.view.animation.Animation;

final class LauncherAnimationListener implements Animation.AnimationListener {
    final LauncherUI launcherUI;

    LauncherAnimationListener(LauncherUI launcherUI) {
        this.launcherUI = launcherUI;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (this.launcherUI.showAnimation == animation) {
            this.launcherUI.onShowAnimationEnd(true);
        } else if (this.launcherUI.hideAnimation == animation) {
            this.launcherUI.onShowAnimationEnd(false);
        } else if (this.launcherUI.tabHideAnimation == animation) {
            this.launcherUI.onTabAnimationEnd(false);
        } else if (this.launcherUI.tabShowAnimation == animation) {
            this.launcherUI.onTabAnimationEnd(true);
        }
        // Runs for every ended animation, including one that matches none of the four fields.
        this.launcherUI.onAnimationFinished();
    }
}
