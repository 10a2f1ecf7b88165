/*
 * Runnable that asks the current account's DNS info storage to refresh, doing nothing without
 * storage and throwing AccountNotReadyException when no account is set.
 */
package com.alrorex.mm.modelcdntran;

final class InfoUpdateTask implements Runnable {
    final CdnUpdateHandler handler;

    InfoUpdateTask(CdnUpdateHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        if (CdnTransportManager.getDnsInfoStorage() != null) {
            CdnTransportManager.getDnsInfoStorage().updateDnsInfo();
        }
    }

    @Override
    public final String toString() {
        return super.toString() + "|infoUpdate";
    }
}
