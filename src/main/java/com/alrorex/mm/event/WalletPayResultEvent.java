/*
 * Task with id "WalletPayResult" that carries one WalletPayResultData per instance, and whose
 * cancelled flag starts as the static sSticky value.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class WalletPayResultEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public WalletPayResultData payResultData = new WalletPayResultData();

    public WalletPayResultEvent() {
        id = "WalletPayResult";
        cancelled = sSticky;
    }
}
