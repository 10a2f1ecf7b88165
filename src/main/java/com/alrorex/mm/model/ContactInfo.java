package com.alrorex.mm.model;

import com.alrorex.mm.network.NetDispatcher2;

/**
 * Told of the dispatcher when the network session is reset (NetworkResetCallback) or the
 * dispatcher is ready (LauncherUiSceneListener).
 */
public interface ContactInfo {
    void onResponseReset(NetDispatcher2 dispatcher);
}
