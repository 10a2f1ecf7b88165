package com.alrorex.mm.modelcdntran;

import com.alrorex.mm.callback.UpdateCallback;

/**
 * The CDN's update callback, handed to ServiceCenter while the CDN runs (nothing calls it).
 */
final class CdnUpdateHandler implements UpdateCallback {
    final CdnTransportManager manager;

    CdnUpdateHandler(CdnTransportManager manager) {
        this.manager = manager;
    }
}
