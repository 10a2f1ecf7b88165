/*
 * Network scene that pairs a request object built at construction with a response object, which is
 * either fresh or supplied, and reports a fixed type and path for the call.
 */
package com.alrorex.mm.sync;

import com.alrorex.mm.network.NetResponse;
import com.alrorex.mm.protocal.NewSyncRequest;
import com.alrorex.mm.protocal.NewSyncResponse;
import com.alrorex.mm.protocal.ProtocolRequest;
import com.alrorex.mm.protocal.ProtocolResponse;

public final class NewSyncScene extends NetResponse {
    private final NewSyncRequest response = new NewSyncRequest();
    private final NewSyncResponse request;
    private final boolean useNewRequest;

    public NewSyncScene(boolean flag) {
        this.request = new NewSyncResponse();
        this.useNewRequest = flag;
    }

    /**
     * Wraps an existing response object instead of creating a new one.
     */
    public NewSyncScene(NewSyncResponse req) {
        this.request = req;
        this.useNewRequest = true;
    }

    @Override
    public final ProtocolRequest getRequest() {
        return this.response;
    }

    @Override
    public final ProtocolResponse getResponse() {
        return this.request;
    }

    @Override
    public final int getType() {
        // Fixed scene type code returned for every instance.
        return 38;
    }

    @Override
    public final String getUri() {
        return "/cgi-bin/micromsg-bin/newsync";
    }
}
