package com.alrorex.mm.plugin.safedevice.storage;

import com.alrorex.mm.netbase.CgiScene;
import com.alrorex.mm.protocal.message.DetailItem;

/**
 * Renames a safe device on the server (scene 362); once it is done the stored device gets the
 * new name. Request: DetailItem (traceId the device id, tag the name, item the type).
 */
public final class DeviceRenameRequest extends CgiScene {
    public DeviceRenameRequest(String uid, String name, String deviceType) {
        super(new DetailItem(), new DetailItem(), "/cgi-bin/micromsg-bin/acct/renamesafedevice", 362);
        DetailItem req = (DetailItem) this.request.getRequest();
        req.traceId = uid;
        req.tag = name;
        req.item = deviceType;
    }

    @Override
    protected final void onEnd(int errType, int errCode) {
        if (errType == 0 && errCode == 0) {
            DetailItem req = (DetailItem) this.request.getRequest();
            SafeDeviceInfo info = new SafeDeviceInfo();
            info.field_uid = req.traceId;
            info.field_name = req.tag;
            info.field_devicetype = req.item;
            SafeDeviceSubCore.getStorage().insert(info);
        }
    }
}
