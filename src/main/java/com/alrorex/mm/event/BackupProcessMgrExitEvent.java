/*
 * Task with id "BackupProcessMgrExit" that carries a fresh BackupExitData, and whose cancelled
 * flag starts as the current static sSticky value.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class BackupProcessMgrExitEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public BackupExitData exitData = new BackupExitData();

    public BackupProcessMgrExitEvent() {
        id = "BackupProcessMgrExit";
        cancelled = sSticky;
    }
}
