/*
 * Callback that resets a dispatcher's session info when its response is reset. A null dispatcher
 * or null session info is ignored.
 */
package com.alrorex.mm.ui;

import com.alrorex.mm.model.ContactInfo;
import com.alrorex.mm.network.NetDispatcher2;

final class NetworkResetCallback implements ContactInfo {
    final LauncherUI launcherUI;

    NetworkResetCallback(LauncherUI launcherUI) {
        this.launcherUI = launcherUI;
    }

    @Override
    public final void onResponseReset(NetDispatcher2 netDispatcher) {
        if (!(netDispatcher == null || netDispatcher.getSessionInfo() == null)) {
            netDispatcher.getSessionInfo().reset();
        }
    }
}
