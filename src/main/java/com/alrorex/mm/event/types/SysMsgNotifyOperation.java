package com.alrorex.mm.event.types;

import com.alrorex.mm.sdk.event.Task;

/**
 * Published when a system message arrives; LauncherUiEventListener refreshes the launcher on it.
 */
public final class SysMsgNotifyOperation extends Task {
    public SysMsgNotifyOperation() {
        id = "SysMsgNotify";
    }
}
