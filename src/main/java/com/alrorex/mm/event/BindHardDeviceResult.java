/*
 * Carries back one NetSceneBase reference, which is null until a caller fills it.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.netbase.NetSceneBase;

public final class BindHardDeviceResult {
    public NetSceneBase device;
}
