package com.alrorex.mm.event;

import com.alrorex.mm.protocal.message.ProtoBase;

public final class UpdateLocalSafeDeviceData {
    /**
     * Holds the same ProtoBase type as UpdateGestureProtectInfoData and starts null.
     */
    public ProtoBase deviceInfo;
}
