/*
 * Listens to the chat panel's enter animation. Start notifies the chatting container, and end
 * posts LauncherUiChattingAnimationEndRunnable on the container with a 100 ms delay instead of
 * doing the work inline. LauncherUiChattingLayoutListener creates it once and reuses it with the
 * cached animation.
 */
package com.alrorex.mm.ui;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

import com.alrorex.mm.sdk.platformtools.Log;

final class LauncherUiChattingAnimationListener implements AnimationListener {
    final LauncherUiChattingLayoutListener layoutListener;

    LauncherUiChattingAnimationListener(LauncherUiChattingLayoutListener launcherUiChattingLayoutListener) {
        this.layoutListener = launcherUiChattingLayoutListener;
    }

    public final void onAnimationStart(Animation animation) {
        Log.i("!32@/B4Tb64lLpKf6BwZaHy6XqYgvUDwrgQ2", "klem onAnimationStart");
        this.layoutListener.launcherUi.chattingContainer.onEnterAnimationStart();
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationEnd(Animation animation) {
        // Posting moves the end work out of the animation callback and onto the container's
        // message queue.
        this.layoutListener.launcherUi.chattingContainer.postDelayed(new LauncherUiChattingAnimationEndRunnable(this), 100);
    }
}
