/*
 * Query key: msgType starts at -1, msgId at 0 and username null until set.
 */
package com.alrorex.mm.event;

public final class FMsgInfoQueryRequest
{
    public int  msgType = -1;
    public long msgId   = 0;
    public String username;
}
