/*
 * msgSvrId is a long starting at 0 for RevokeNativeMsgEvent.
 */
package com.alrorex.mm.event;

public final class RevokeNativeMsgData {
    public long msgSvrId = 0L;
}
