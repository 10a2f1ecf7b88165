/*
 * Holds one network end as plain values, so it can be posted to a handler and handed later to the
 * owner's connection.
 */
package com.alrorex.mm.netbase;

/**
 * Hands one network end to the scene's callback on the TimedNetTask's handler.
 */
final class NetEndTask implements Runnable {
    final TimedNetTask owner;
    final int netId;
    final int errType;
    final int errCode;
    final String errMsg;
    final byte[] respBuf;

    NetEndTask(TimedNetTask owner, int netId, int errType, int errCode, String errMsg, byte[] respBuf) {
        this.owner = owner;
        this.netId = netId;
        this.errType = errType;
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.respBuf = respBuf;
    }

    @Override
    public final void run() {
        // The owner's request stands in for the response argument, so the connection gets back the
        // request object it dispatched.
        owner.connection.onNetEnd(netId, errType, errCode, errMsg, owner.request, respBuf);
    }
}
