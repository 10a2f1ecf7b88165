/*
 * Final step of the chat panel's enter animation, run 100 ms after the animation ends. It tells
 * the chatting manager the chat was entered and lets the container end its enter-animation state.
 * It then marks the chatting fragment visible and no longer animating, reaching LauncherUI through
 * the animation listener and its layout listener.
 */
package com.alrorex.mm.ui;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.Log;

final class LauncherUiChattingAnimationEndRunnable implements Runnable {
    final LauncherUiChattingAnimationListener animationListener;

    LauncherUiChattingAnimationEndRunnable(LauncherUiChattingAnimationListener launcherUiChattingAnimationListener) {
        this.animationListener = launcherUiChattingAnimationListener;
    }

    public final void run() {
        Log.i("!32@/B4Tb64lLpKf6BwZaHy6XqYgvUDwrgQ2", "klem animationEnd");
        ServiceCenter.getChattingManager().onChattingEntered();
        this.animationListener.layoutListener.launcherUi.chattingContainer.onEnterAnimationEnd();
        this.animationListener.layoutListener.launcherUi.chattingFragment.setChattingVisible(true);
        this.animationListener.layoutListener.launcherUi.chattingFragment.setChattingAnimating(false);
    }

    /**
     * The suffix identifies this runnable wherever its toString is printed.
     */
    public final String toString() {
        return super.toString() + "|chattingView_onAnimationEnd";
    }
}
