/*
 * Task with id "SyncOfflineToken" that carries an OfflineTokenData whose tokenValid flag starts
 * false, and whose cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class SyncOfflineTokenEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public OfflineTokenData offlineTokenData = new OfflineTokenData();

    public SyncOfflineTokenEvent() {
        id = "SyncOfflineToken";
        cancelled = sSticky;
    }
}
