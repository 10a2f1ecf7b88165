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
 * Renames a safe device on the server (scene 362); once it is done the stored device gets the
 * new name. Request: DetailItem (traceId the device id, tag the name, item the type).
 */
public final class DeviceRenameRequest extends NetSceneBase implements NetCallback {
    private NetSceneCallback callback;
    private final NetRequest request;

    public DeviceRenameRequest(String uid, String name, String deviceType) {
        NetSceneRequestBuilder builder = new NetSceneRequestBuilder();
        builder.setRequest(new DetailItem());
        builder.setResponse(new DetailItem());
        builder.setUri("/cgi-bin/micromsg-bin/acct/renamesafedevice");
        builder.setType(362);
        this.request = builder.build();
        DetailItem req = (DetailItem) this.request.getRequest();
        req.traceId = uid;
        req.tag = name;
        req.item = deviceType;
    }

    @Override
    public final int doScene(NetDispatcher2 dispatcher, NetSceneCallback callback) {
        this.callback = callback;
        return dispatch(dispatcher, this.request, this);
    }

    @Override
    public final int getType() {
        return 362;
    }

    @Override
    public final void onNetEnd(int netId, int errType, int errCode, String errMsg, NetResponse response, byte[] respBuf) {
        if (errType == 0 && errCode == 0) {
            DetailItem req = (DetailItem) this.request.getRequest();
            SafeDeviceInfo info = new SafeDeviceInfo();
            info.field_uid = req.traceId;
            info.field_name = req.tag;
            info.field_devicetype = req.item;
            SafeDeviceSubCore.getStorage().insert(info);
        }
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
