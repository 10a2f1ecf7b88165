/*
 * Shake callback that logs the shake and opens the fragment's sight container; releases are
 * ignored.
 */
package com.alrorex.mm.ui.chatting;

import com.alrorex.mm.plugin.sight.base.ShakeCallback;
import com.alrorex.mm.sdk.platformtools.Log;

final class ShakeListener extends ShakeCallback {
    final ChattingFragment chattingUI;

    ShakeListener(ChattingFragment fragment) {
        this.chattingUI = fragment;
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onShake() {
        Log.d("!32@/B4Tb64lLpKwUcOR+EdWcmybqEj/+Vl/", "on shake %B", Boolean.valueOf(true));
        this.chattingUI.showSightContainer();
    }
}
