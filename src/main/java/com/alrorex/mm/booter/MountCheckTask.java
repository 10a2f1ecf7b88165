/*
 * When run, logs the receiver's action and whether ServiceCenter has a uin; only if it does,
 * prepares the account, then sends an empty message with code 0 through the receiver's handler.
 */
package com.alrorex.mm.booter;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.platformtools.Log;

final class MountCheckTask implements Runnable {
    final MountReceiver receiver;

    MountCheckTask(MountReceiver mountReceiver) {
        this.receiver = mountReceiver;
    }

    @Override
    public final void run() {
        Log.d("!32@/B4Tb64lLpL+FWZRD8Ro5jXlpJB9munM", "dkmount [MOUNT] action:%s hasuin:%b", new Object[]{this.receiver.action, Boolean.valueOf(ServiceCenter.hasUin())});
        if (ServiceCenter.hasUin()) {
            ServiceCenter.prepareAccount();
            this.receiver.handler.sendEmptyMessage(0);
        }
    }
}
