/*
 * Starts the chat panel's enter animation each time its layout is done. The animation is loaded
 * from resources on first use and cached on LauncherUI with its listener attached, so later
 * layouts reuse the same object. Each call starts it on the chatting fragment's view and notifies
 * the main tab view.
 */
package com.alrorex.mm.ui;

import android.view.animation.AnimationUtils;

import com.alrorex.mm.AnimResources;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.ui.base.OnLayoutDoneListener;

final class LauncherUiChattingLayoutListener implements OnLayoutDoneListener {
    final LauncherUI launcherUi;

    LauncherUiChattingLayoutListener(LauncherUI launcherUI) {
        this.launcherUi = launcherUI;
    }

    public final void onLayoutDone() {
        if (this.launcherUi.chattingEnterAnimation == null) {
            // LauncherUI serves as the context for loading; only the first call pays this cost.
            this.launcherUi.chattingEnterAnimation = AnimationUtils.loadAnimation(this.launcherUi, AnimResources.chattingEnterAnim);
            this.launcherUi.chattingEnterAnimation.setAnimationListener(new LauncherUiChattingAnimationListener(this));
        }
        this.launcherUi.chattingFragment.getView().startAnimation(this.launcherUi.chattingEnterAnimation);
        this.launcherUi.mainTabView.onChattingLayout();
        Log.i("!32@/B4Tb64lLpKf6BwZaHy6XqYgvUDwrgQ2", "klem CHATTING ONLAYOUT ");
    }
}
