package com.alrorex.mm.modelcdntran;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.CgiScene;
import com.alrorex.mm.protocal.message.HeaderOnlyRequest;
import com.alrorex.mm.sdk.platformtools.Log;

/**
 * Scene 379, run when the network comes back: asks the server for the CDN servers ("getcdndns")
 * and, when it answers, tells the CDN's update callback, which reloads the CDN server info.
 */
final class NetworkRecoverTask extends CgiScene {
    NetworkRecoverTask() {
        super(new HeaderOnlyRequest(), new HeaderOnlyRequest(), "/cgi-bin/micromsg-bin/getcdndns", 379);
    }

    @Override
    protected final void onEnd(int errType, int errCode) {
        Log.i("NetworkRecoverTask", "onNetEnd errType:%d errCode:%d", Integer.valueOf(errType), Integer.valueOf(errCode));
        if (errType == 0 && errCode == 0 && ServiceCenter.getUpdateCallback() != null) {
            ServiceCenter.getUpdateCallback().onUpdate();
        }
    }
}
