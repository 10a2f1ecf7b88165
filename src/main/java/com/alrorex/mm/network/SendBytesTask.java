/*
 * Defers a send: when run, it passes the stored op code and payload unchanged to the dispatcher
 * from NetManager.getDispatcher.
 */
package com.alrorex.mm.network;

final class SendBytesTask implements Runnable {
    final int cmdId;
    final byte[] payload;
    final int opCode;

    SendBytesTask(int i, int i2, byte[] bArr) {
        this.cmdId = i;
        this.opCode = i2;
        this.payload = bArr;
    }

    @Override
    public final void run() {
        NetManager.getDispatcher().send(this.opCode, this.payload);
    }
}
