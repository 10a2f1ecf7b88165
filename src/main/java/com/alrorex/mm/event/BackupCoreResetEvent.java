/*
 * Task with no payload and id BackupCoreReset; its cancelled flag starts from the static
 * defaultSticky, which is false unless reassigned.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class BackupCoreResetEvent extends Task {
    public static boolean isSticky = false;
    public static boolean defaultSticky = false;

    public BackupCoreResetEvent() {
        this.id = "BackupCoreReset";
        this.cancelled = defaultSticky;
    }
}
