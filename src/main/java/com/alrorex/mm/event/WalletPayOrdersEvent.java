/*
 * Task with id "WalletPayOrders" that carries a field-less WalletPayOrdersState and a
 * WalletPayOrdersData whose order list starts null, and whose cancelled flag copies sSticky.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class WalletPayOrdersEvent extends Task {
    public static boolean sBlocking = false;
    public static boolean sSticky = false;
    public WalletPayOrdersState payOrdersState = new WalletPayOrdersState();
    public WalletPayOrdersData payOrdersData = new WalletPayOrdersData();

    public WalletPayOrdersEvent() {
        id = "WalletPayOrders";
        cancelled = sSticky;
    }
}
