/*
 * When its timer fires, this callback logs a remote key-up, passes it to RemoteControlReceiver's
 * static key-up handling, and returns false.
 */
package com.alrorex.mm.modelvoice;

import com.alrorex.mm.sdk.platformtools.DataFlowCallback;
import com.alrorex.mm.sdk.platformtools.Log;

final class RemoteKeyEventHandler implements DataFlowCallback {
    final RemoteController.RemoteControlReceiver receiver;

    RemoteKeyEventHandler(RemoteController.RemoteControlReceiver remoteControlReceiver) {
        this.receiver = remoteControlReceiver;
    }

    @Override
    public final boolean onTimerExpired() {
        Log.d("!44@/B4Tb64lLpLxZ3s2f/sNV4nKd9KlcPzYAJUV4T6XQso=", "got remote key event up");
        if (RemoteController.RemoteControlReceiver.keyListener != null) {
            RemoteKeyListener listener = RemoteController.RemoteControlReceiver.keyListener;
        }
        // Key-up handling goes through a static method, so it is shared by every
        // RemoteControlReceiver instance.
        RemoteController.RemoteControlReceiver.handleKeyUp();
        return false;
    }
}
