/*
 * Builds a network scene that sends an account to the unbindqq endpoint and reports the outcome to
 * a scene callback. The constructor assembles the request once. doScene stores the callback and
 * dispatches the request. onNetEnd later passes only the error type, code and message back,
 * ignoring the response objects. doScene has to run before onNetEnd, since the callback is set
 * nowhere else.
 */
package com.alrorex.mm.netscene;

import com.alrorex.mm.netbase.NetRequest;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.netbase.NetSceneRequestBuilder;
import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetResponse;
import com.alrorex.mm.protocal.message.BatchResponse;
import com.alrorex.mm.protocal.message.MediaSync;

public final class UnbindQQScene extends NetSceneBase implements NetCallback {
    private NetSceneCallback callback;
    private NetRequest request = null;

    @Override
    public final void onNetEnd(int netId, int errType, int errCode, String errMsg, NetResponse response, byte[] respBuf) {
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }

    public UnbindQQScene(String account) {
        NetSceneRequestBuilder builder = new NetSceneRequestBuilder();
        builder.setRequest(new MediaSync());
        builder.setResponse(new BatchResponse());
        builder.setUri("/cgi-bin/micromsg-bin/unbindqq");
        // The type set here is the same 253 that getType returns.
        builder.setType(253);
        builder.setRequestCmdId(0);
        builder.setResponseCmdId(0);
        this.request = builder.build();
        ((MediaSync) this.request.getRequest()).mediaId = account;
    }

    @Override
    public final int doScene(NetDispatcher2 dispatcher, NetSceneCallback callback) {
        this.callback = callback;
        return dispatch(dispatcher, this.request, this);
    }

    @Override
    public final int getType() {
        return 253;
    }
}
