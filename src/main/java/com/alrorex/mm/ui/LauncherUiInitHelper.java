package com.alrorex.mm.ui;

import com.alrorex.mm.network.NetManager;

/**
 * The helper that brings LauncherUI up after its first frame; its scene listener
 * (LauncherUiSceneListener) holds it and is told of the dispatcher once the main screen is up.
 */
final class LauncherUiInitHelper {
    LauncherUiInitHelper(LauncherUI launcherUI) {
        new LauncherUiSceneListener(this).onResponseReset(NetManager.getDispatcher());
    }
}
