package com.alrorex.mm.modelcdntran;

import com.alrorex.mm.callback.UpdateCallback;
import com.alrorex.mm.model.ServiceCenter;

/**
 * Reloads the CDN server info on the worker thread when it changes.
 */
final class CdnUpdateHandler implements UpdateCallback {
    final CdnTransportManager manager;

    CdnUpdateHandler(CdnTransportManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onUpdate() {
        ServiceCenter.getWorkerHandler().post(new InfoUpdateTask(this));
    }
}
