package com.alrorex.mm.netbase;

import com.alrorex.mm.proto.ProtoMessage;

/**
 * Builds the NetRequest of a scene: request and response messages, CGI path and type (the
 * long-link command ids the scenes set are not used).
 */
public final class NetSceneRequestBuilder {
    private ProtoMessage request;
    private ProtoMessage response;
    private String uri;
    private int type;

    public final void setRequest(ProtoMessage request) {
        this.request = request;
    }

    public final void setResponse(ProtoMessage response) {
        this.response = response;
    }

    public final void setUri(String uri) {
        this.uri = uri;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setRequestCmdId(int cmdId) {
    }

    public final void setResponseCmdId(int cmdId) {
    }

    public final NetRequest build() {
        NetRequest r = new NetRequest();
        r.request = this.request;
        r.response = this.response;
        r.uri = this.uri;
        r.type = this.type;
        return r;
    }
}
