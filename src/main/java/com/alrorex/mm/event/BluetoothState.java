/*
 * Holds one int Bluetooth state value, initialised to -1 rather than 0.
 */
package com.alrorex.mm.event;

public final class BluetoothState {
    public int btState = -1;
}
