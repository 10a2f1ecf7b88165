package com.alrorex.mm.event;

import com.alrorex.mm.protocal.message.UserBase;

public final class UpdateGestureProtectInfoData {
    /**
     * Null until a sender assigns a UserBase, because nothing here allocates one.
     */
    public UserBase protectInfo;
}
