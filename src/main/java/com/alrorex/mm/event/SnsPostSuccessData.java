/*
 * localMsgId starts at -1 until a sender assigns one.
 */
package com.alrorex.mm.event;

public final class SnsPostSuccessData {
    public long localMsgId = -1L;
}
