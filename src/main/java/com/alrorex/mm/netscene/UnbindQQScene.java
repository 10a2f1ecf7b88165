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
    public final void onNetEnd(int x0, int x1, int x2, String x3, NetResponse x4, byte[] bArr) {
        this.callback.onSceneEnd(x1, x2, x3, this);
    }

    public UnbindQQScene(String paramString) {
        NetSceneRequestBuilder localNetSceneRequestBuilder = new NetSceneRequestBuilder();
        localNetSceneRequestBuilder.setRequest(new MediaSync());
        localNetSceneRequestBuilder.setResponse(new BatchResponse());
        localNetSceneRequestBuilder.setUri("/cgi-bin/micromsg-bin/unbindqq");
        localNetSceneRequestBuilder.setType(253);
        localNetSceneRequestBuilder.setRequestCmdId(0);
        localNetSceneRequestBuilder.setResponseCmdId(0);
        this.request = localNetSceneRequestBuilder.build();
        ((MediaSync) this.request.getRequest()).mediaId = paramString;
    }

    @Override
    public final int doScene(NetDispatcher2 paramNetDispatcher, NetSceneCallback paramNetSceneCallback) {
        this.callback = paramNetSceneCallback;
        return dispatch(paramNetDispatcher, this.request, this);
    }

    @Override
    public final int getType() {
        return 253;
    }
}
