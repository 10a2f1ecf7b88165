/*
 * Event callback that refreshes LauncherUI's tab tips for three event codes in onEvent and two
 * codes in onIdle; any other code is ignored.
 */
package com.alrorex.mm.ui;

import com.alrorex.mm.event.OnEventListener;

final class LauncherUiMsgListener implements OnEventListener {
    final LauncherUI launcherUi;

    LauncherUiMsgListener(LauncherUI launcherUI) {
        this.launcherUi = launcherUI;
    }

    public final void onEvent(int i) {
        if (i == 262145 || i == 262148 || i == 262152) {
            this.launcherUi.updateTabTips();
        }
    }

    public final void onIdle(int i) {
        if (i == 266241) {
            this.launcherUi.updateTabTips();
        }
        // The two codes differ, so at most one branch runs per call.
        if (i == 266244) {
            this.launcherUi.updateTabTips();
        }
    }
}
