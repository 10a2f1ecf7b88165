package com.alrorex.mm.modelcdntran;

import com.alrorex.mm.netbase.NetRequest;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.netbase.NetSceneRequestBuilder;
import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetResponse;
import com.alrorex.mm.protocal.message.HeaderOnlyRequest;
import com.alrorex.mm.sdk.platformtools.Log;

/**
 * Scene 379, run when the network comes back: asks the server for the CDN servers ("getcdndns")
 * and, when it answers, reloads the CDN server info.
 */
final class NetworkRecoverTask extends NetSceneBase implements NetCallback {
    private NetSceneCallback callback;
    private final NetRequest request;

    NetworkRecoverTask() {
        NetSceneRequestBuilder builder = new NetSceneRequestBuilder();
        builder.setRequest(new HeaderOnlyRequest());
        builder.setResponse(new HeaderOnlyRequest());
        builder.setUri("/cgi-bin/micromsg-bin/getcdndns");
        builder.setType(379);
        this.request = builder.build();
    }

    @Override
    public final int doScene(NetDispatcher2 dispatcher, NetSceneCallback callback) {
        this.callback = callback;
        return dispatch(dispatcher, this.request, this);
    }

    @Override
    public final int getType() {
        return 379;
    }

    @Override
    public final void onNetEnd(int netId, int errType, int errCode, String errMsg, NetResponse response, byte[] respBuf) {
        Log.i("MicroMsg.NetSceneGetCdnDns", "onNetEnd errType:%d errCode:%d", Integer.valueOf(errType), Integer.valueOf(errCode));
        if (errType == 0 && errCode == 0 && CdnTransportManager.getDnsInfoStorage() != null) {
            CdnTransportManager.getDnsInfoStorage().updateDnsInfo();
        }
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
