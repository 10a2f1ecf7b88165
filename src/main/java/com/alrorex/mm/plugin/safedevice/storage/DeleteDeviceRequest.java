package com.alrorex.mm.plugin.safedevice.storage;

import com.alrorex.mm.netbase.CgiScene;
import com.alrorex.mm.protocal.message.DetailItem;

/**
 * Removes a safe device on the server (scene 363); once it is done the stored device goes too.
 */
public final class DeleteDeviceRequest extends CgiScene {
    public DeleteDeviceRequest(String uid) {
        super(new DetailItem(), new DetailItem(), "/cgi-bin/micromsg-bin/acct/delsafedevice", 363);
        ((DetailItem) this.request.getRequest()).traceId = uid;
    }

    public final String getUid() {
        return ((DetailItem) this.request.getRequest()).traceId;
    }

    @Override
    protected final void onEnd(int errType, int errCode) {
        if (errType == 0 && errCode == 0) {
            SafeDeviceInfo info = new SafeDeviceInfo();
            info.field_uid = getUid();
            SafeDeviceSubCore.getStorage().deleteItem(info, new String[0]);
        }
    }
}
