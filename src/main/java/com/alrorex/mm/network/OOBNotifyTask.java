/*
 * Carries a notify id and parameter and, when run, hands both to the static
 * NetDispatcher2.onOOBNotify.
 */
package com.alrorex.mm.network;

final class OOBNotifyTask implements Runnable {
    final long notifyId;
    final long notifyParam;

    OOBNotifyTask(long j, long j2) {
        this.notifyId = j;
        this.notifyParam = j2;
    }

    @Override
    public final void run() {
        NetManager.getDispatcher();
        NetDispatcher2.onOOBNotify(this.notifyId, this.notifyParam);
    }
}
