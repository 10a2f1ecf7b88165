package com.alrorex.mm.cdnimg;

import android.os.Looper;

/**
 * The plugin's main-thread handler; detach drops what is still queued on it.
 */
final class MainHandler extends com.alrorex.mm.sdk.platformtools.MainHandler {
    MainHandler(Looper looper) {
        super(looper);
    }

    final void detach() {
        removeCallbacksAndMessages(null);
    }
}
