/*
 * Sends an empty request for the list and rebuilds the stored devices from the reply only when the
 * call ends without error; a failed call leaves the stored list as it was.
 */
package com.alrorex.mm.plugin.safedevice.storage;

import com.alrorex.mm.netbase.CgiScene;
import com.alrorex.mm.protocal.message.DetailItem;
import com.alrorex.mm.protocal.message.SessionList;

/**
 * Fetches the account's safe devices (scene 361, "uid\tname\ttype" each) and replaces the stored
 * ones with them.
 */
public final class SafeDeviceListScene extends CgiScene {
    public SafeDeviceListScene() {
        super(new DetailItem(), new SessionList(), "/cgi-bin/micromsg-bin/acct/getsafedevice", 361);
    }

    @Override
    protected final void onEnd(int errType, int errCode) {
        if (errType == 0 && errCode == 0) {
            SafeDeviceInfoStorage storage = SafeDeviceSubCore.getStorage();
            // Clearing first makes a device the server no longer lists disappear locally.
            storage.deleteAll();
            for (String row : ((SessionList) this.request.getResponse()).sessionIds) {
                // The limit -1 keeps trailing empty fields: a1, tab, Phone, tab splits into a1,
                // Phone and an empty type, while a bare a1 gets an empty name and type.
                String[] f = row.split("\t", -1);
                SafeDeviceInfo info = new SafeDeviceInfo();
                info.field_uid = f[0];
                info.field_name = f.length > 1 ? f[1] : "";
                info.field_devicetype = f.length > 2 ? f[2] : "";
                storage.insert(info);
            }
        }
    }
}
