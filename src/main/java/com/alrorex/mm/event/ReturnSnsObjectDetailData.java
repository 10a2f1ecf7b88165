package com.alrorex.mm.event;

import com.alrorex.mm.protocal.message.ChatRoomDetail;

/**
 * objectInfo is typed as ChatRoomDetail and starts null.
 */
public final class ReturnSnsObjectDetailData {
    public ChatRoomDetail objectInfo;
}
