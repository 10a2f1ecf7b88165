package com.alrorex.mm.ui.bindqq;

import com.alrorex.mm.netbase.NetRequest;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.netbase.NetSceneRequestBuilder;
import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetResponse;
import com.alrorex.mm.protocal.message.DetailItem;
import com.alrorex.mm.protocal.message.SessionList;

import java.util.List;

/** Fetches the groups of the user's bound IM accounts (scene 143). */
final class QQGroupListScene extends NetSceneBase implements NetCallback {
    private NetSceneCallback callback;
    private final NetRequest request;

    QQGroupListScene() {
        NetSceneRequestBuilder builder = new NetSceneRequestBuilder();
        builder.setRequest(new DetailItem());
        builder.setResponse(new SessionList());
        builder.setUri("/cgi-bin/micromsg-bin/acct/getqqgroup");
        builder.setType(143);
        this.request = builder.build();
    }

    @Override
    public final int doScene(NetDispatcher2 dispatcher, NetSceneCallback callback) {
        this.callback = callback;
        return dispatch(dispatcher, this.request, this);
    }

    @Override
    public final int getType() {
        return 143;
    }

    final List<String> getGroups() {
        return ((SessionList) this.request.getResponse()).sessionIds;
    }

    @Override
    public final void onNetEnd(int netId, int errType, int errCode, String errMsg, NetResponse response, byte[] respBuf) {
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
