/*
 * Holds the ChatRoomDetail result in detail, which is null until assigned.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.protocal.message.ChatRoomDetail;

public final class GetSnsObjectDetailResponse
{
    public ChatRoomDetail detail;
}
