package com.alrorex.mm.plugin.safedevice.storage;

import com.alrorex.mm.netbase.NetRequest;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.netbase.NetSceneRequestBuilder;
import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetResponse;
import com.alrorex.mm.protocal.message.DetailItem;

/**
 * Removes a safe device on the server (scene 363); once it is done the stored device goes too.
 */
public final class DeleteDeviceRequest extends NetSceneBase implements NetCallback {
    private NetSceneCallback callback;
    private final NetRequest request;

    public DeleteDeviceRequest(String uid) {
        NetSceneRequestBuilder builder = new NetSceneRequestBuilder();
        builder.setRequest(new DetailItem());
        builder.setResponse(new DetailItem());
        builder.setUri("/cgi-bin/micromsg-bin/acct/delsafedevice");
        builder.setType(363);
        this.request = builder.build();
        ((DetailItem) this.request.getRequest()).traceId = uid;
    }

    @Override
    public final int doScene(NetDispatcher2 dispatcher, NetSceneCallback callback) {
        this.callback = callback;
        return dispatch(dispatcher, this.request, this);
    }

    @Override
    public final int getType() {
        return 363;
    }

    public final String getUid() {
        return ((DetailItem) this.request.getRequest()).traceId;
    }

    @Override
    public final void onNetEnd(int netId, int errType, int errCode, String errMsg, NetResponse response, byte[] respBuf) {
        if (errType == 0 && errCode == 0) {
            SafeDeviceInfo info = new SafeDeviceInfo();
            info.field_uid = getUid();
            SafeDeviceSubCore.getStorage().deleteItem(info, new String[0]);
        }
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
