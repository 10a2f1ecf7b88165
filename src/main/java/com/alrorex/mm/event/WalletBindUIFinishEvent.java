/*
 * Task with id "WalletBindUIFinish" that carries a field-less WalletBindUIFinishState and a
 * WalletBindUIFinishData with an Intent and a result code, and whose cancelled flag copies
 * sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class WalletBindUIFinishEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public WalletBindUIFinishState bindUIState = new WalletBindUIFinishState();
    public WalletBindUIFinishData bindUIData = new WalletBindUIFinishData();

    public WalletBindUIFinishEvent() {
        id = "WalletBindUIFinish";
        cancelled = sSticky;
    }
}
