/*
 * Each getter gives null or 0 whatever the caller does, so this request carries nothing to send.
 */
package com.alrorex.mm.netbase;

import com.alrorex.mm.network.NetResponse;

/**
 * An empty request: no messages, type 0, no path.
 */
final class RequestBuffer extends NetResponse {
    @Override
    public final Object getRequest() {
        return null;
    }

    @Override
    public final Object getResponse() {
        return null;
    }

    @Override
    public final int getType() {
        return 0;
    }

    @Override
    public final String getUri() {
        return null;
    }
}
