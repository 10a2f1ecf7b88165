/*
 * Holds a local and a server message id, both starting at -1 rather than zero.
 */
package com.alrorex.mm.event;

public final class UpdateFailedMsgIdData {
    public long localMsgId = -1;
    public long serverMsgId = -1;
}
