package com.alrorex.mm.modelcdntran;

import com.alrorex.mm.callback.UpdateCallback;
import com.alrorex.mm.model.ServiceCenter;

/**
 * The CDN's update callback, handed to ServiceCenter while the CDN runs: a change of the server's
 * CDN settings reloads them on the worker thread.
 */
final class CdnUpdateHandler implements UpdateCallback {
    final CdnTransportManager manager;

    CdnUpdateHandler(CdnTransportManager manager) {
        this.manager = manager;
    }

    @Override
    public void onUpdate() {
        ServiceCenter.getWorkerHandler().post(new InfoUpdateTask(this));
    }
}
