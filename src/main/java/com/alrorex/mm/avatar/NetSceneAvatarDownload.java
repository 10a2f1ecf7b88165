package com.alrorex.mm.avatar;

import com.alrorex.mm.netbase.NetRequest;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.netbase.NetSceneRequestBuilder;
import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetResponse;
import com.alrorex.mm.protocal.message.HeaderOnlyRequest;

/**
 * Scene 167: asks the server to refresh the verified-user badge icons ("getvuserinfo").
 */
final class NetSceneAvatarDownload extends NetSceneBase implements NetCallback {
    private NetSceneCallback callback;
    private final NetRequest request;

    NetSceneAvatarDownload() {
        NetSceneRequestBuilder builder = new NetSceneRequestBuilder();
        builder.setRequest(new HeaderOnlyRequest());
        builder.setResponse(new HeaderOnlyRequest());
        builder.setUri("/cgi-bin/micromsg-bin/getvuserinfo");
        builder.setType(167);
        this.request = builder.build();
    }

    @Override
    public final int doScene(NetDispatcher2 dispatcher, NetSceneCallback callback) {
        this.callback = callback;
        return dispatch(dispatcher, this.request, this);
    }

    @Override
    public final int getType() {
        return 167;
    }

    @Override
    public final void onNetEnd(int netId, int errType, int errCode, String errMsg, NetResponse response, byte[] respBuf) {
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
