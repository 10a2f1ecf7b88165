package com.alrorex.mm.event;

import com.alrorex.mm.protocal.message.UserBase;

public final class UpdateLocalSafeDeviceData {
    /**
     * Holds the same UserBase type as UpdateGestureProtectInfoData and starts null.
     */
    public UserBase deviceInfo;
}
