/*
 * Handler that, for SysMsgNotifyOperation tasks only, flags LauncherUI for a refresh and reposts
 * its refreshTask; other tasks are ignored, though handle returns true for every task.
 */
package com.alrorex.mm.ui;

import com.alrorex.mm.event.types.SysMsgNotifyOperation;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.event.Task;
import com.alrorex.mm.sdk.platformtools.AsyncUtil;

final class LauncherUiEventListener extends PriorityHandler {
    final LauncherUI launcherUi;

    LauncherUiEventListener(LauncherUI launcherUI) {
        super(0);
        this.launcherUi = launcherUI;
    }

    public final boolean handle(Task task) {
        if (task instanceof SysMsgNotifyOperation) {
            this.launcherUi.pendingRefresh = true;
            // Removing any queued copy before posting coalesces a burst of notifications into one
            // pending refresh.
            AsyncUtil.removeCallbacks(this.launcherUi.refreshTask);
            AsyncUtil.post(this.launcherUi.refreshTask);
        }
        return true;
    }
}
