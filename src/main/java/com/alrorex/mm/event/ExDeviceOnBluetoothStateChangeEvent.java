/*
 * Task subclass tagged "ExDeviceOnBluetoothStateChange" that carries a BluetoothState whose
 * btState starts at -1.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class ExDeviceOnBluetoothStateChangeEvent extends Task {
    public static boolean defaultSticky = false;
    public static boolean defaultFlag = false;

    public BluetoothState bluetoothState = new BluetoothState();

    public ExDeviceOnBluetoothStateChangeEvent() {
        this.id = "ExDeviceOnBluetoothStateChange";
        this.cancelled = defaultSticky;
    }
}
