package com.alrorex.mm.sync;

import com.alrorex.mm.protocal.NewSyncResponse;
import com.alrorex.mm.sdk.platformtools.DataFlowCallback;

final class NewSyncStarter implements DataFlowCallback {
    final NetSceneSync owner;
    final NewSyncResponse request;

    NewSyncStarter(NetSceneSync owner, NewSyncResponse request) {
        this.owner = owner;
        this.request = request;
    }

    /**
     * Runs NetSceneSync.resetRounds before handing onNetEnd a new NewSyncScene built around the
     * stored response, with -1 as first code.
     */
    @Override
    public final boolean onTimerExpired() {
        NetSceneSync.resetRounds(this.owner);
        this.owner.onNetEnd(-1, 0, 0, "", new NewSyncScene(this.request), null);
        return false;
    }
}
