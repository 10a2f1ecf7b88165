package com.alrorex.mm.netbase;

import com.alrorex.mm.network.NetResponse;

/**
 * The request and response messages of a scene, with its type and CGI path, as
 * NetSceneRequestBuilder sets them.
 */
public final class NetRequest extends NetResponse {
    Object request;
    Object response;
    String uri;
    int type;

    NetRequest() {
    }

    @Override
    public final Object getRequest() {
        return this.request;
    }

    @Override
    public final Object getResponse() {
        return this.response;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final String getUri() {
        return this.uri;
    }
}
