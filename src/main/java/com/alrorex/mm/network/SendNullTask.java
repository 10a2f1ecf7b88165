/*
 * When run, sends the dispatcher command 39 with a null payload.
 */
package com.alrorex.mm.network;

final class SendNullTask implements Runnable {
    SendNullTask() {
    }

    @Override
    public final void run() {
        NetManager.getDispatcher().send(39, null);
    }
}
