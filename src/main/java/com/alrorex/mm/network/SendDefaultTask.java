/*
 * When run, sends the dispatcher command 24 with the bytes DeviceConfig returns for entry 7.
 */
package com.alrorex.mm.network;

import com.alrorex.mm.common.DeviceConfig;

final class SendDefaultTask implements Runnable {
    SendDefaultTask() {
    }

    @Override
    public final void run() {
        NetManager.getDispatcher().send(24, DeviceConfig.getConfig(7));
    }
}
