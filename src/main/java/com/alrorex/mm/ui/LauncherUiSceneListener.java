/*
 * Implements ContactInfo for LauncherUiInitHelper with an empty onResponseReset, so a reset from
 * the dispatcher leaves the helper untouched.
 */
package com.alrorex.mm.ui;

import com.alrorex.mm.model.ContactInfo;
import com.alrorex.mm.network.NetDispatcher2;

final class LauncherUiSceneListener implements ContactInfo {
    final LauncherUiInitHelper owner;

    LauncherUiSceneListener(LauncherUiInitHelper initHelper) {
        this.owner = initHelper;
    }

    public final void onResponseReset(NetDispatcher2 dispatcher) {
    }
}
