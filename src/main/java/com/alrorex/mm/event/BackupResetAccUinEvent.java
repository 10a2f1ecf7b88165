/*
 * Task with id "BackupResetAccUin" that carries no data, and whose cancelled flag copies sSticky
 * when constructed.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class BackupResetAccUinEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;

    public BackupResetAccUinEvent() {
        id = "BackupResetAccUin";
        cancelled = sSticky;
    }
}
