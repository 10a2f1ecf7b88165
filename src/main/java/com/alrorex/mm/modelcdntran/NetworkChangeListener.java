/*
 * Listens for network changes and logs each state it receives. When the state is 1 or 5 and the
 * account is ready, it hands a new NetworkRecoverTask to the scene queue. Any other state is only
 * logged.
 */
package com.alrorex.mm.modelcdntran;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.network.OnNetworkChangeListener;
import com.alrorex.mm.sdk.platformtools.Log;

final class NetworkChangeListener extends OnNetworkChangeListener {
    final CdnTranManager manager;

    NetworkChangeListener(CdnTranManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onNetworkChange(int st) {
        Log.d("!44@/B4Tb64lLpJrrBrikOMJ5b3oVjl52GdFxBO5Up2ZAWM=", "cdntra onNetworkChange st:%d ", Integer.valueOf(st));
        if ((st == 5 || st == 1) && ServiceCenter.isAccountReady()) {
            ServiceCenter.getSceneQueue().doScene(new NetworkRecoverTask());
        }
    }
}
