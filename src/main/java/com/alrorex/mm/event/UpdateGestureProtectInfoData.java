package com.alrorex.mm.event;

import com.alrorex.mm.protocal.message.ProtoBase;

public final class UpdateGestureProtectInfoData {
    /**
     * Null until a sender assigns a ProtoBase, because nothing here allocates one.
     */
    public ProtoBase protectInfo;
}
