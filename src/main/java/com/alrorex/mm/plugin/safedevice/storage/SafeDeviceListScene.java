package com.alrorex.mm.plugin.safedevice.storage;

import com.alrorex.mm.netbase.NetRequest;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.netbase.NetSceneRequestBuilder;
import com.alrorex.mm.network.NetCallback;
import com.alrorex.mm.network.NetDispatcher2;
import com.alrorex.mm.network.NetResponse;
import com.alrorex.mm.protocal.message.DetailItem;
import com.alrorex.mm.protocal.message.SessionList;

/**
 * Fetches the account's safe devices (scene 361, "uid\tname\ttype" each) and replaces the stored
 * ones with them.
 */
public final class SafeDeviceListScene extends NetSceneBase implements NetCallback {
    private NetSceneCallback callback;
    private final NetRequest request;

    public SafeDeviceListScene() {
        NetSceneRequestBuilder builder = new NetSceneRequestBuilder();
        builder.setRequest(new DetailItem());
        builder.setResponse(new SessionList());
        builder.setUri("/cgi-bin/micromsg-bin/acct/getsafedevice");
        builder.setType(361);
        this.request = builder.build();
    }

    @Override
    public final int doScene(NetDispatcher2 dispatcher, NetSceneCallback callback) {
        this.callback = callback;
        return dispatch(dispatcher, this.request, this);
    }

    @Override
    public final int getType() {
        return 361;
    }

    @Override
    public final void onNetEnd(int netId, int errType, int errCode, String errMsg, NetResponse response, byte[] respBuf) {
        if (errType == 0 && errCode == 0) {
            SafeDeviceInfoStorage storage = SafeDeviceSubCore.getStorage();
            storage.deleteAll();
            for (String row : ((SessionList) this.request.getResponse()).sessionIds) {
                String[] f = row.split("\t", -1);
                SafeDeviceInfo info = new SafeDeviceInfo();
                info.field_uid = f[0];
                info.field_name = f.length > 1 ? f[1] : "";
                info.field_devicetype = f.length > 2 ? f[2] : "";
                storage.insert(info);
            }
        }
        this.callback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
