package com.alrorex.mm.modelvoice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.RecordTimer;

/**
 * The headset button while a voice plays.
 */
public final class RemoteController {

    /**
     * Receives the media button; a key-up reaches handleKeyUp through RemoteKeyEventHandler on the
     * main thread. keyListener is the one listening now, null when none.
     */
    public static final class RemoteControlReceiver extends BroadcastReceiver {
        public static RemoteKeyListener keyListener;
        private static RecordTimer keyTimer;

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (!Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
                return;
            }
            KeyEvent event = (KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
                if (keyTimer == null) {
                    keyTimer = new RecordTimer(android.os.Looper.getMainLooper(), new RemoteKeyEventHandler(this), false);
                }
                keyTimer.startTimer(0L);
            }
        }

        /** RemoteKeyListener declares nothing to call, so a key-up is only logged. */
        static void handleKeyUp() {
            Log.i("RemoteController", "headset key up, listener:%s", keyListener);
        }
    }
}
