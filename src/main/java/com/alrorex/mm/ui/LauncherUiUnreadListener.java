/*
 * Handler that reacts to each task by queuing a plus-tips refresh on LauncherUI's UI handler, then
 * refreshing unread counts and tab tips directly.
 */
package com.alrorex.mm.ui;

import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;

final class LauncherUiUnreadListener extends PriorityHandler {
    final LauncherUI launcherUi;

    LauncherUiUnreadListener(LauncherUI launcherUI) {
        super(0);
        this.launcherUi = launcherUI;
    }

    public final boolean handle(Task task) {
        // When the handler is null, only the plus-tips step is skipped.
        if (this.launcherUi.uiHandler != null) {
            this.launcherUi.uiHandler.post(new LauncherUiPlusTipsRunnable(this));
        }
        this.launcherUi.refreshUnreadCount();
        LauncherUI.refreshTabTips(this.launcherUi);
        return false;
    }
}
