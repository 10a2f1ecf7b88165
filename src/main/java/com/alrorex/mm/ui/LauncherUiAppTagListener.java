/*
 * Event handler created with priority 0 that logs each task it receives and asks LauncherUI to
 * recount unread items; handle returns false for every task.
 */
package com.alrorex.mm.ui;

import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;
import com.alrorex.mm.sdk.platformtools.Log;

final class LauncherUiAppTagListener extends PriorityHandler {
    final LauncherUI launcherUi;

    LauncherUiAppTagListener(LauncherUI launcherUI) {
        super(0);
        this.launcherUi = launcherUI;
    }

    public final boolean handle(Task task) {
        Log.v("!32@/B4Tb64lLpKf6BwZaHy6XqYgvUDwrgQ2", "appTagUnreadChangeListener, event:%s", new Object[]{task.toString()});
        this.launcherUi.refreshUnreadCount();
        return false;
    }
}
