package com.alrorex.mm.download;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetBaseCenter;
import com.alrorex.mm.sync.NetSceneSync;

/**
 * Told of the server's notice that new data waits (type 38, newsync): starts a sync to download it.
 */
final class DownloadListener implements NetBaseCenter.Listener {
    @Override
    public final void onNotify(int type, int param) {
        ServiceCenter.getNetSceneQueue().doScene(new NetSceneSync(param));
    }
}
