/*
 * Holds one int state, zero by Java default until set.
 */
package com.alrorex.mm.event;

public final class WifiState {
    public int state;
}
