/*
 * Holds a raw LinkedList of orders, which stays null until a sender assigns one.
 */
package com.alrorex.mm.event;

import java.util.LinkedList;

public final class WalletPayOrdersData {
    public LinkedList orderList;
}
