/*
 * Holds a bind state that starts at 0, a NetSceneBase and a device name.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.netbase.NetSceneBase;

public final class BindHardDeviceRequest {
    public int bindState = 0;
    public NetSceneBase device;
    public String deviceName;
}
